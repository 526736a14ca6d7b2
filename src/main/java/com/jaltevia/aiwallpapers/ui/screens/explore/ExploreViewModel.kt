/*
 * Starts loading categories once, when the view model is created, and exposes the screen state as
 * a read-only flow. Loading sets the loading flag and clears any old error. Each emitted list
 * replaces the categories and ends loading. A failure ends loading and records the exception
 * message, or fallback text when the message is null.
 */
package com.jaltevia.aiwallpapers.ui.screens.explore

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jaltevia.aiwallpapers.domain.usecase.GetCategoriesUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ExploreViewModel @Inject constructor(
    private val getCategoriesUseCase: GetCategoriesUseCase
) : ViewModel() {

    /**
     * Only this class writes the state; observers get the read-only view below.
     */
    private val _uiState = MutableStateFlow(ExploreUiState())
    val uiState: StateFlow<ExploreUiState> = _uiState.asStateFlow()

    init {
        loadCategories()
    }

    private fun loadCategories() {
        viewModelScope.launch {
            _uiState.update { it.copy(isLoading = true, error = null) }
            // catch only handles failures thrown upstream of it, so an exception raised inside
            // collect is not turned into error state.
            getCategoriesUseCase()
                .catch { e ->
                    _uiState.update {
                        it.copy(
                            isLoading = false,
                            error = e.message ?: "Error loading categories"
                        )
                    }
                }
                .collect { categories ->
                    _uiState.update { it.copy(categories = categories, isLoading = false) }
                }
        }
    }
}
