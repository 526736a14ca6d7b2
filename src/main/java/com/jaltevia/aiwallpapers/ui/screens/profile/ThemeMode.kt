/*
 * Lists the four theme choices that updateThemeMode stores in profile state.
 */
package com.jaltevia.aiwallpapers.ui.screens.profile

enum class ThemeMode {
    SYSTEM,
    LIGHT,
    DARK,
    AMOLED
}
