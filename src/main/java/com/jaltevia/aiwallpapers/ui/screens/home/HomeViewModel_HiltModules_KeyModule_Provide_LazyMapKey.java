/*
 * Holds the lazy key-set key for HomeViewModel, which must equal its full name.
 */
package com.jaltevia.aiwallpapers.ui.screens.home;

public final class HomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static HomeViewModel keepFieldType;

  public static String lazyClassKeyName = "com.jaltevia.aiwallpapers.ui.screens.home.HomeViewModel";
}
