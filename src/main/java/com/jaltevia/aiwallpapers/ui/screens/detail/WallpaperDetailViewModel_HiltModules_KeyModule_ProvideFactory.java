/*
 * Provides the Boolean for KeyModule's key-set entry by delegating to KeyModule.provide, which
 * always returns true. One shared instance is created lazily through the holder class, and every
 * create call returns it.
 */
package com.jaltevia.aiwallpapers.ui.screens.detail;

import dagger.internal.Factory;

public final class WallpaperDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static WallpaperDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return WallpaperDetailViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final WallpaperDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WallpaperDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
