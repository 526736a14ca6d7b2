/*
 * Holds two modules for CategoryViewModel. BindsModule puts the view model into a ViewModel map
 * keyed by its class. KeyModule adds the same class key to a key set with the value true, which
 * lists the class as an available view model.
 */
package com.jaltevia.aiwallpapers.ui.screens.category;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CategoryViewModel_HiltModules {
  /**
   * The private constructor keeps the outer class from being instantiated; only the nested modules
   * are used.
   */
  private CategoryViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(CategoryViewModel.class)
    public abstract ViewModel binds(CategoryViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(CategoryViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
