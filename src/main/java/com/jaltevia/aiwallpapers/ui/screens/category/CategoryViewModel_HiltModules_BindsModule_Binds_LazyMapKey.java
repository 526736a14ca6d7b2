/*
 * Holds the fully qualified class name string that stands for the CategoryViewModel key in
 * BindsModule's map entry.
 */
package com.jaltevia.aiwallpapers.ui.screens.category;

public final class CategoryViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.jaltevia.aiwallpapers.ui.screens.category.CategoryViewModel";

  static CategoryViewModel keepFieldType;
}
