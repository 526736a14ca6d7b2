/*
 * Holds the lazy key-set key for ExploreViewModel, which must equal the class's full name.
 */
package com.jaltevia.aiwallpapers.ui.screens.explore;

public final class ExploreViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ExploreViewModel keepFieldType;

  public static String lazyClassKeyName = "com.jaltevia.aiwallpapers.ui.screens.explore.ExploreViewModel";
}
