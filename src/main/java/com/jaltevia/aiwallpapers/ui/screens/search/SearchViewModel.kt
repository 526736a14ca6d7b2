/*
 * Runs wallpaper searches for the search screen through one entry point, onQueryChange, which
 * records the query, cancels any search still running and, for a non-blank query, collects the use
 * case's flow into uiState. A blank query clears the results and flags without calling the use
 * case.
 */
package com.jaltevia.aiwallpapers.ui.screens.search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jaltevia.aiwallpapers.domain.usecase.SearchWallpapersUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class SearchViewModel @Inject constructor(
    private val searchWallpapersUseCase: SearchWallpapersUseCase
) : ViewModel() {

    private val _uiState = MutableStateFlow(SearchUiState())
    val uiState: StateFlow<SearchUiState> = _uiState.asStateFlow()

    private var searchJob: Job? = null

    /**
     * Each change cancels the running search, so results always belong to the latest query.
     */
    fun onQueryChange(query: String) {
        searchJob?.cancel()
        if (query.isBlank()) {
            _uiState.update { it.copy(query = query, searchResults = emptyList(), isLoading = false, isError = false) }
            return
        }
        // Earlier results stay visible while the new search loads, and each value the flow emits
        // replaces them.
        _uiState.update { it.copy(query = query, isLoading = true, isError = false) }
        searchJob = viewModelScope.launch {
            searchWallpapersUseCase(query)
                .catch { _uiState.update { it.copy(isLoading = false, isError = true) } }
                .collect { results -> _uiState.update { it.copy(searchResults = results, isLoading = false) } }
        }
    }
}
