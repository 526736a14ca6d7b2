package com.jaltevia.aiwallpapers.ui.screens.onboarding;

/**
 * Holds the class name used as the lazy map key for {@link OnboardingViewModel}.
 */
public final class OnboardingViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static OnboardingViewModel keepFieldType;

  /**
   * Must equal the class's fully qualified name; update it if the class moves or is renamed.
   */
  public static String lazyClassKeyName = "com.jaltevia.aiwallpapers.ui.screens.onboarding.OnboardingViewModel";
}
