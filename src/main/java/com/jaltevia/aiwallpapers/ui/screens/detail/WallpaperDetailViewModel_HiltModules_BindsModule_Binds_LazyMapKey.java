/*
 * Holds the fully qualified class name string that stands for the WallpaperDetailViewModel key in
 * BindsModule's map entry.
 */
package com.jaltevia.aiwallpapers.ui.screens.detail;

public final class WallpaperDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.jaltevia.aiwallpapers.ui.screens.detail.WallpaperDetailViewModel";

  static WallpaperDetailViewModel keepFieldType;
}
