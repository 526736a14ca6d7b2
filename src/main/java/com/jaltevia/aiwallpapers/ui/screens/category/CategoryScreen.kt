/*
 * Shows one category as a header row (back arrow and category name) above a wallpaper grid that
 * fills the rest of the screen. All content comes from the ViewModel's uiState, collected as
 * Compose state, so each new value recomposes the screen. Back and wallpaper taps go out through
 * the onBack and onWallpaperClick callbacks, and the screen changes no state itself.
 */
package com.jaltevia.aiwallpapers.ui.screens.category

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.jaltevia.aiwallpapers.domain.model.Wallpaper
import com.jaltevia.aiwallpapers.ui.components.WallpaperGrid

@Composable
fun CategoryScreen(
    onBack: () -> Unit,
    onWallpaperClick: (Wallpaper) -> Unit,
    viewModel: CategoryViewModel = hiltViewModel()
) {
    // The by delegate always reads the latest emitted state, so the header name and the grid
    // update together whenever the ViewModel emits.
    val uiState by viewModel.uiState.collectAsState()

    Surface(
        modifier = Modifier.fillMaxSize(),
        color = Color(0xFF0A0A1A)
    ) {
        Column(modifier = Modifier.fillMaxSize()) {
            // statusBarsPadding comes before the 8dp padding, so the header starts below the
            // status bar inset and then gets its own margin on top of that.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .statusBarsPadding()
                    .padding(horizontal = 8.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                IconButton(onClick = onBack) {
                    Icon(
                        imageVector = Icons.Default.ArrowBack,
                        contentDescription = "Back",
                        tint = Color.White
                    )
                }
                Text(
                    text = uiState.categoryName,
                    fontSize = 24.sp,
                    fontWeight = FontWeight.Bold,
                    color = Color.White,
                    modifier = Modifier.padding(start = 8.dp)
                )
            }
            // weight(1f) gives the grid all the height left under the header inside the full-size
            // Column. isLoading and error are passed straight through, so how those states look is
            // decided inside WallpaperGrid. The bottom content padding adds 24dp of space after
            // the last row.
            WallpaperGrid(
                wallpapers = uiState.wallpapers,
                onWallpaperClick = onWallpaperClick,
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = 16.dp),
                isLoading = uiState.isLoading,
                error = uiState.error,
                contentPadding = PaddingValues(bottom = 24.dp)
            )
        }
    }
}
