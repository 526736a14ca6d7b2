/*
 * Immutable screen state for one category's wallpaper list; defaults give an empty, idle,
 * error-free start.
 */
package com.jaltevia.aiwallpapers.ui.screens.category

import com.jaltevia.aiwallpapers.domain.model.Wallpaper

data class CategoryUiState(
    val categoryId: String = "",
    val categoryName: String = "Category",
    val wallpapers: List<Wallpaper> = emptyList(),
    val isLoading: Boolean = false,
    val error: String? = null
)
