package com.jaltevia.aiwallpapers.ui.screens.profile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class ProfileViewModel @Inject constructor() : ViewModel() {

    /**
     * Only this class writes state; screens observe the read-only uiState.
     */
    private val _uiState = MutableStateFlow(ProfileUiState())
    val uiState: StateFlow<ProfileUiState> = _uiState.asStateFlow()

    fun updateThemeMode(mode: ThemeMode) {
        // update applies each copy atomically, so concurrent setters keep each other's fields.
        _uiState.update { it.copy(themeMode = mode) }
    }

    fun toggleAutoChange(enabled: Boolean) {
        _uiState.update { it.copy(autoChangeEnabled = enabled) }
    }

    fun updateAutoChangeInterval(interval: AutoChangeInterval) {
        _uiState.update { it.copy(autoChangeInterval = interval) }
    }

    fun updateDownloadQuality(quality: DownloadQuality) {
        _uiState.update { it.copy(downloadQuality = quality) }
    }

    /**
     * Runs in viewModelScope, so it is cancelled when the ViewModel is cleared.
     */
    fun clearCache() {
        viewModelScope.launch {
            // Simulate cache clearing
            _uiState.update { it.copy(cacheSize = "0 MB") }
        }
    }
}
