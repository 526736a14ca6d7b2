/*
 * Keeps the favourites list for its screen by collecting the favourites flow from init for the
 * ViewModel's whole lifetime. Entries are removed through the toggle use case. Removal changes no
 * state here; the list changes only when the flow emits again.
 */
package com.jaltevia.aiwallpapers.ui.screens.favorites

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jaltevia.aiwallpapers.domain.usecase.GetFavoritesUseCase
import com.jaltevia.aiwallpapers.domain.usecase.ToggleFavoriteUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class FavoritesViewModel @Inject constructor(
    private val getFavoritesUseCase: GetFavoritesUseCase,
    private val toggleFavoriteUseCase: ToggleFavoriteUseCase
) : ViewModel() {

    private val _uiState = MutableStateFlow(FavoritesUiState())
    val uiState: StateFlow<FavoritesUiState> = _uiState.asStateFlow()

    init {
        // If the flow fails, loading ends with the list unchanged, which is empty when nothing had
        // arrived yet. The collection then stops, so no later changes reach the screen.
        viewModelScope.launch {
            // The favourites flow keeps emitting, so removals show up here without a reload.
            getFavoritesUseCase()
                .catch { _uiState.update { it.copy(isLoading = false) } }
                .collect { favorites ->
                    _uiState.update { it.copy(favorites = favorites, isLoading = false) }
                }
        }
    }

    /**
     * Toggling removes, because every id shown here is a favourite.
     */
    fun removeFavorite(wallpaperId: String) {
        // The call is launched and not awaited: no result or failure is read back, and nothing is
        // removed locally.
        viewModelScope.launch { toggleFavoriteUseCase(wallpaperId) }
    }
}
