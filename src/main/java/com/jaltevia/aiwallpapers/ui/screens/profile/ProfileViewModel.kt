/*
 * Keeps the profile settings in one state flow that the UI can only read, and each setter copies
 * the state with one field changed. The auto-change setters also pass the stored flag and interval
 * to AutoChangeService.schedule.
 */
package com.jaltevia.aiwallpapers.ui.screens.profile

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jaltevia.aiwallpapers.service.AutoChangeService
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class ProfileViewModel @Inject constructor(
    @ApplicationContext private val context: Context
) : ViewModel() {

    /**
     * Only this class writes the state, and update applies each copy atomically, so concurrent
     * setters keep each other's fields.
     */
    private val _uiState = MutableStateFlow(ProfileUiState())
    val uiState: StateFlow<ProfileUiState> = _uiState.asStateFlow()

    fun updateThemeMode(mode: ThemeMode) {
        _uiState.update { it.copy(themeMode = mode) }
    }

    fun toggleAutoChange(enabled: Boolean) {
        _uiState.update { it.copy(autoChangeEnabled = enabled) }
        // Reads the interval after the update, so the stored interval is scheduled; the flag is
        // passed on whether it is true or false.
        AutoChangeService.schedule(context, enabled, _uiState.value.autoChangeInterval)
    }

    fun updateAutoChangeInterval(interval: AutoChangeInterval) {
        _uiState.update { it.copy(autoChangeInterval = interval) }
        // Only reschedules running work; turning auto-change on later picks up this interval.
        if (_uiState.value.autoChangeEnabled) AutoChangeService.schedule(context, true, interval)
    }

    fun updateDownloadQuality(quality: DownloadQuality) {
        _uiState.update { it.copy(downloadQuality = quality) }
    }

    /**
     * Runs on viewModelScope, so the launch is cancelled if the ViewModel is cleared before it
     * runs.
     */
    fun clearCache() {
        viewModelScope.launch {
            // Simulate cache clearing
            _uiState.update { it.copy(cacheSize = "0 MB") }
        }
    }
}
