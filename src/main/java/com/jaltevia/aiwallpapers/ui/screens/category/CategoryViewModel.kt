/*
 * Loads wallpapers for the category given in saved navigation arguments and exposes them as a
 * read-only state flow. Loading starts once from init; each emission of the use case's flow
 * replaces the list and clears isLoading.
 */
package com.jaltevia.aiwallpapers.ui.screens.category

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jaltevia.aiwallpapers.domain.usecase.GetWallpapersByCategoryUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class CategoryViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val getWallpapersByCategoryUseCase: GetWallpapersByCategoryUseCase
) : ViewModel() {

    /**
     * Throws IllegalStateException when the categoryId argument is missing.
     */
    private val categoryId: String = checkNotNull(savedStateHandle["categoryId"])
    private val categoryName: String = savedStateHandle["categoryName"] ?: "Category"

    private val _uiState = MutableStateFlow(CategoryUiState(categoryId = categoryId, categoryName = categoryName))
    val uiState: StateFlow<CategoryUiState> = _uiState.asStateFlow()

    init {
        loadWallpapers()
    }

    private fun loadWallpapers() {
        viewModelScope.launch {
            // Clears any earlier error so an old message isn't shown while loading.
            _uiState.update { it.copy(isLoading = true, error = null) }
            getWallpapersByCategoryUseCase(categoryId)
                .catch { e -> _uiState.update { it.copy(isLoading = false, error = e.message ?: "Failed to load") } }
                .collect { wallpapers -> _uiState.update { it.copy(wallpapers = wallpapers, isLoading = false) } }
        }
    }
}
