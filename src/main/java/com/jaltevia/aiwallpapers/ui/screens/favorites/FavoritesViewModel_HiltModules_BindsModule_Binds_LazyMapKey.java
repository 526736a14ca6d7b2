/*
 * Holds the lazy map key for FavoritesViewModel's binding, which must equal the class's full name.
 */
package com.jaltevia.aiwallpapers.ui.screens.favorites;

public final class FavoritesViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static FavoritesViewModel keepFieldType;

  public static String lazyClassKeyName = "com.jaltevia.aiwallpapers.ui.screens.favorites.FavoritesViewModel";
}
