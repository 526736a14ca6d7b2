/*
 * Holds the detail screen's state for the wallpaper whose id comes from the SavedStateHandle, and
 * runs that screen's actions. Loading starts in init and keeps collecting the use case's flow, so
 * later emissions replace the shown wallpaper and favourite flag. Download and set-wallpaper each
 * raise a busy flag and clear the old banner. They then record either a message or an error from
 * the returned Result, and clearMessage drops both. Every action returns early until a wallpaper
 * has loaded.
 */
package com.jaltevia.aiwallpapers.ui.screens.detail

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jaltevia.aiwallpapers.domain.usecase.DownloadWallpaperUseCase
import com.jaltevia.aiwallpapers.domain.usecase.GetWallpaperByIdUseCase
import com.jaltevia.aiwallpapers.domain.usecase.SetWallpaperUseCase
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
class WallpaperDetailViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val getWallpaperByIdUseCase: GetWallpaperByIdUseCase,
    private val setWallpaperUseCase: SetWallpaperUseCase,
    private val downloadWallpaperUseCase: DownloadWallpaperUseCase,
    private val toggleFavoriteUseCase: ToggleFavoriteUseCase
) : ViewModel() {

    /**
     * Throws IllegalStateException when the route lacks wallpaperId.
     */
    private val wallpaperId: String = checkNotNull(savedStateHandle["wallpaperId"])

    /**
     * Only this class writes the mutable flow; the screen sees the read-only view. Every write
     * goes through update, an atomic read-modify-write, so coroutines finishing at the same time
     * do not overwrite each other's fields.
     */
    private val _uiState = MutableStateFlow(WallpaperDetailUiState())
    val uiState: StateFlow<WallpaperDetailUiState> = _uiState.asStateFlow()

    init {
        // wallpaperId and _uiState must stay declared above this block. Initialisers run in
        // declaration order, and viewModelScope's immediate main dispatcher can start the launched
        // coroutine before init returns.
        loadWallpaper()
    }

    private fun loadWallpaper() {
        viewModelScope.launch {
            // catch handles only failures from the upstream flow, and after it the collection ends
            // with no further updates. A null emission sets the error but keeps any wallpaper
            // already shown. isFavorite is copied from every emission, which is what keeps the
            // heart in step.
            getWallpaperByIdUseCase(wallpaperId)
                .catch { e -> _uiState.update { it.copy(isLoading = false, error = e.message ?: "Failed to load") } }
                .collect { wallpaper ->
                    _uiState.update {
                        if (wallpaper == null) it.copy(isLoading = false, error = "Wallpaper not found")
                        else it.copy(wallpaper = wallpaper, isFavorite = wallpaper.isFavorite, isLoading = false)
                    }
                }
        }
    }

    fun toggleFavorite() {
        // Each tap launches its own toggle call.
        val wallpaper = _uiState.value.wallpaper ?: return
        // The heart follows the wallpaper flow, which emits again once the favourite is stored.
        viewModelScope.launch { toggleFavoriteUseCase(wallpaper) }
    }

    fun downloadWallpaper(context: Context) {
        val wallpaper = _uiState.value.wallpaper ?: return
        viewModelScope.launch {
            // Clearing message and error first removes an earlier banner while the download runs.
            // isDownloading also disables the Download button.
            _uiState.update { it.copy(isDownloading = true, message = null, error = null) }
            // The file name is built from the id, so id "42" becomes "lumina_42.png". On success
            // the message shows the name of the returned value. On failure a fixed text is used
            // when the exception has no message.
            downloadWallpaperUseCase(context, wallpaper.imageUrl, "lumina_${wallpaper.id}.png")
                .onSuccess { file -> _uiState.update { it.copy(isDownloading = false, message = "Saved to ${file.name}") } }
                .onFailure { e -> _uiState.update { it.copy(isDownloading = false, error = e.message ?: "Download failed") } }
        }
    }

    fun setWallpaper(context: Context, target: WallpaperTarget) {
        val wallpaper = _uiState.value.wallpaper ?: return
        viewModelScope.launch {
            _uiState.update { it.copy(isSettingWallpaper = true, message = null, error = null) }
            // Because this when is used as an expression, it must cover every WallpaperTarget.
            // Each branch returns a Result that is handled below.
            val result = when (target) {
                WallpaperTarget.HOME -> setWallpaperUseCase.setHomeScreen(context, wallpaper.imageUrl)
                WallpaperTarget.LOCK -> setWallpaperUseCase.setLockScreen(context, wallpaper.imageUrl)
                WallpaperTarget.BOTH -> setWallpaperUseCase.setBoth(context, wallpaper.imageUrl)
            }
            // Success sets only the message; the error was already cleared when the call started.
            result
                .onSuccess { _uiState.update { it.copy(isSettingWallpaper = false, message = "Wallpaper set") } }
                .onFailure { e ->
                    _uiState.update { it.copy(isSettingWallpaper = false, error = e.message ?: "Failed to set wallpaper") }
                }
        }
    }

    /**
     * Called once the screen has shown the outcome, so it is not shown again.
     */
    fun clearMessage() {
        _uiState.update { it.copy(message = null, error = null) }
    }
}
