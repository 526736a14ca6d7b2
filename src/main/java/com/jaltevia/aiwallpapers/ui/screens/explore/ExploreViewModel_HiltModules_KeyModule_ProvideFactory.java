/*
 * Supplies ExploreViewModel's key-set entry as a Dagger factory. It delegates to
 * KeyModule.provide() and shares one stateless instance.
 */
package com.jaltevia.aiwallpapers.ui.screens.explore;

import dagger.internal.Factory;

public final class ExploreViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ExploreViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ExploreViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The instance is created on the first create() call, and class initialization keeps it single
   * across threads.
   */
  private static final class InstanceHolder {
    private static final ExploreViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ExploreViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
