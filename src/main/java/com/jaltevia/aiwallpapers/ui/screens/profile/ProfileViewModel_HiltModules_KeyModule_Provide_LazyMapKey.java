package com.jaltevia.aiwallpapers.ui.screens.profile;

/**
 * Holds the class name used as the lazy map key for {@link ProfileViewModel}.
 */
public final class ProfileViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ProfileViewModel keepFieldType;

  /**
   * Must equal the class's fully qualified name; update it if the class moves or is renamed.
   */
  public static String lazyClassKeyName = "com.jaltevia.aiwallpapers.ui.screens.profile.ProfileViewModel";
}
