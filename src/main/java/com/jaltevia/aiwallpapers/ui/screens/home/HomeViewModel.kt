/*
 * Backs the home screen with one state object fed by several flows: four (featured, trending, new,
 * categories) start collecting when the view model is created, and a per-category one starts each
 * time a category is picked. Every flow runs through load, which folds each emitted value into the
 * shared MutableStateFlow through a reducer and turns an upstream failure into an error message.
 * All writes use update, so collectors running at once each apply their change to the latest state
 * instead of overwriting one another.
 */
package com.jaltevia.aiwallpapers.ui.screens.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jaltevia.aiwallpapers.domain.model.Wallpaper
import com.jaltevia.aiwallpapers.domain.usecase.GetCategoriesUseCase
import com.jaltevia.aiwallpapers.domain.usecase.GetFeaturedWallpapersUseCase
import com.jaltevia.aiwallpapers.domain.usecase.GetNewWallpapersUseCase
import com.jaltevia.aiwallpapers.domain.usecase.GetTrendingWallpapersUseCase
import com.jaltevia.aiwallpapers.domain.usecase.GetWallpapersByCategoryUseCase
import com.jaltevia.aiwallpapers.domain.usecase.ToggleFavoriteUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class HomeViewModel @Inject constructor(
    private val getFeaturedWallpapersUseCase: GetFeaturedWallpapersUseCase,
    private val getTrendingWallpapersUseCase: GetTrendingWallpapersUseCase,
    private val getNewWallpapersUseCase: GetNewWallpapersUseCase,
    private val getCategoriesUseCase: GetCategoriesUseCase,
    private val getWallpapersByCategoryUseCase: GetWallpapersByCategoryUseCase,
    private val toggleFavoriteUseCase: ToggleFavoriteUseCase
) : ViewModel() {

    private val _uiState = MutableStateFlow(HomeUiState())
    val uiState: StateFlow<HomeUiState> = _uiState.asStateFlow()

    /**
     * Tracks only the per-category collection; the four loads started in init are not kept, so
     * they run until viewModelScope ends.
     */
    private var categoryJob: Job? = null

    init {
        // Each section loads on its own, so one failing source leaves the others showing.
        load(getFeaturedWallpapersUseCase()) { copy(featuredWallpapers = it) }
        load(getTrendingWallpapersUseCase()) { copy(trendingWallpapers = it) }
        load(getNewWallpapersUseCase()) { copy(newWallpapers = it) }
        load(getCategoriesUseCase()) { copy(categories = it) }
    }

    /**
     * Cancels the previous category's load so a slow earlier result cannot replace the new one.
     */
    fun selectCategory(categoryId: String?) {
        categoryJob?.cancel()
        // Loading until the category's list arrives, so its grid shimmers instead of showing "No Wallpapers Found".
        _uiState.update { it.copy(selectedCategoryId = categoryId, categoryWallpapers = emptyList(), isLoading = it.isLoading || categoryId != null) }
        // Clearing the selection stops here with an empty list and isLoading unchanged, for
        // example still false once the home sections have arrived.
        if (categoryId == null) return
        categoryJob = load(getWallpapersByCategoryUseCase(categoryId)) { copy(categoryWallpapers = it) }
    }

    fun toggleFavorite(wallpaper: Wallpaper) {
        viewModelScope.launch { toggleFavoriteUseCase(wallpaper) }
    }

    /**
     * Any value clears isLoading, so the first of the concurrent loads to deliver ends initial
     * loading while the others may still be pending; catch only sees failures from the upstream
     * flow, and that flow then completes.
     */
    private fun <T> load(flow: Flow<T>, reduce: HomeUiState.(T) -> HomeUiState): Job =
        viewModelScope.launch {
            flow
                .catch { e -> _uiState.update { it.copy(isLoading = false, error = e.message ?: "Failed to load") } }
                .collect { value -> _uiState.update { it.reduce(value).copy(isLoading = false) } }
        }
}
