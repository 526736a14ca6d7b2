/*
 * Registers FavoritesViewModel with Hilt's view model support through two Dagger modules.
 * BindsModule puts the injected instance into the view model map under a lazy class-name key.
 * KeyModule adds that key to the set marking the class as injectable.
 */
package com.jaltevia.aiwallpapers.ui.screens.favorites;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class FavoritesViewModel_HiltModules {
  private FavoritesViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(FavoritesViewModel.class)
    public abstract ViewModel binds(FavoritesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(FavoritesViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
