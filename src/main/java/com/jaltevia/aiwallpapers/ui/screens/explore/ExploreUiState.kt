/*
 * Holds the explore screen's state. Categories start empty and not loading, while the popular tags
 * default to a fixed list of ten.
 */
package com.jaltevia.aiwallpapers.ui.screens.explore

import com.jaltevia.aiwallpapers.domain.model.Category

data class ExploreUiState(
    val categories: List<Category> = emptyList(),
    val popularTags: List<String> = listOf(
        "4K", "Minimalist", "AMOLED", "Nature", "Abstract",
        "Anime", "Cyberpunk", "Space", "Gaming", "Cars"
    ),
    val isLoading: Boolean = false,
    val error: String? = null
)
