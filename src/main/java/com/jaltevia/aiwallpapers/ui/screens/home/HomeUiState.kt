package com.jaltevia.aiwallpapers.ui.screens.home

import com.jaltevia.aiwallpapers.domain.model.Category
import com.jaltevia.aiwallpapers.domain.model.Wallpaper

/**
 * isLoading starts true; a null selectedCategoryId means no category is picked and
 * categoryWallpapers is empty.
 */
data class HomeUiState(
    val featuredWallpapers: List<Wallpaper> = emptyList(),
    val trendingWallpapers: List<Wallpaper> = emptyList(),
    val newWallpapers: List<Wallpaper> = emptyList(),
    val categories: List<Category> = emptyList(),
    val selectedCategoryId: String? = null,
    val categoryWallpapers: List<Wallpaper> = emptyList(),
    val isLoading: Boolean = true,
    val error: String? = null
)
