package com.jaltevia.aiwallpapers.ui.screens.favorites

import com.jaltevia.aiwallpapers.domain.model.Wallpaper

/**
 * isLoading stays true until the first list arrives; isEmpty is only meaningful after that.
 */
data class FavoritesUiState(
    val favorites: List<Wallpaper> = emptyList(),
    val isLoading: Boolean = true
) {
    val isEmpty: Boolean get() = favorites.isEmpty()
}
