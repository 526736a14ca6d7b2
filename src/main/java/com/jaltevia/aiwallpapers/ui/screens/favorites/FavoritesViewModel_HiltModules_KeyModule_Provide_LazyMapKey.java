/*
 * Holds the lazy key-set key for FavoritesViewModel, which must equal the class's full name.
 */
package com.jaltevia.aiwallpapers.ui.screens.favorites;

public final class FavoritesViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static FavoritesViewModel keepFieldType;

  public static String lazyClassKeyName = "com.jaltevia.aiwallpapers.ui.screens.favorites.FavoritesViewModel";
}
