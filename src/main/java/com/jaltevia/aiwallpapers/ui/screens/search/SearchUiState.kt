/*
 * Holds one immutable snapshot of the search screen. By default the query is empty, there are no
 * results and no error, and the recent and trending lists are preset.
 */
package com.jaltevia.aiwallpapers.ui.screens.search

import com.jaltevia.aiwallpapers.domain.model.Wallpaper

data class SearchUiState(
    val query: String = "",
    val isLoading: Boolean = false,
    val searchResults: List<Wallpaper> = emptyList(),
    val recentSearches: List<String> = listOf("Neon City", "Minimalist", "Abstract", "Anime"),
    val trendingSearches: List<String> = listOf("Dark Mode", "Nature", "Space", "OLED"),
    val isError: Boolean = false
)
