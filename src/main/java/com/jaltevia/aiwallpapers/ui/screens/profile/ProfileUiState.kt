/*
 * Holds the profile screen's display state; every field has a default, so ProfileUiState() alone
 * yields a complete state.
 */
package com.jaltevia.aiwallpapers.ui.screens.profile

data class ProfileUiState(
    val downloadCount: Int        = 124,
    val favoritesCount: Int       = 45,
    val daysUsingApp: Int         = 12,
    val themeMode: ThemeMode      = ThemeMode.SYSTEM,
    val autoChangeEnabled: Boolean       = false,
    val autoChangeInterval: AutoChangeInterval = AutoChangeInterval.DAILY,
    val downloadQuality: DownloadQuality       = DownloadQuality.HIGH,
    val cacheSize: String         = "124 MB"
)
