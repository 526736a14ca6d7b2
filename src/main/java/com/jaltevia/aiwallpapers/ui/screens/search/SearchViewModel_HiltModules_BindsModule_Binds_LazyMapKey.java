package com.jaltevia.aiwallpapers.ui.screens.search;

/**
 * Holds the class name used as the lazy map key for {@link SearchViewModel}.
 */
public final class SearchViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static SearchViewModel keepFieldType;

  /**
   * Must equal the class's fully qualified name; update it if the class moves or is renamed.
   */
  public static String lazyClassKeyName = "com.jaltevia.aiwallpapers.ui.screens.search.SearchViewModel";
}
