/*
 * Immutable state of the wallpaper detail screen. By default it describes a screen that is still
 * loading, with no wallpaper, error or message.
 */
package com.jaltevia.aiwallpapers.ui.screens.detail

import com.jaltevia.aiwallpapers.domain.model.Wallpaper

data class WallpaperDetailUiState(
    val wallpaper: Wallpaper? = null,
    val isLoading: Boolean = true,
    val isFavorite: Boolean = false,
    val isDownloading: Boolean = false,
    val isSettingWallpaper: Boolean = false,
    val error: String? = null,
    val message: String? = null
)
