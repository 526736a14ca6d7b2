/*
 * Shows the user's favorited wallpapers from FavoritesViewModel and adds a local multi-select mode
 * for bulk removal. FavoritesScreen collects the view model's uiState and keeps the selection mode
 * flag and the selected ids in remembered composition state. The mode flag decides whether
 * FavoritesTopBar or MultiSelectTopBar is shown. The body shows shimmer placeholders while
 * loading, an empty state when there are no favorites, and otherwise a WallpaperGrid whose tap and
 * long-press callbacks drive the selection. Deleting calls viewModel.removeFavorite once for each
 * selected id, then leaves the mode.
 */
package com.jaltevia.aiwallpapers.ui.screens.favorites

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.SelectAll
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.jaltevia.aiwallpapers.R
import com.jaltevia.aiwallpapers.domain.model.Wallpaper
import com.jaltevia.aiwallpapers.ui.components.EmptyState
import com.jaltevia.aiwallpapers.ui.components.ShimmerWallpaperGrid
import com.jaltevia.aiwallpapers.ui.components.WallpaperGrid

/**
 * Favorites screen showing all favorited wallpapers.
 * Features multi-select functionality.
 */
@Composable
fun FavoritesScreen(
    onWallpaperClick: (Wallpaper) -> Unit,
    onExploreClick: () -> Unit,
    viewModel: FavoritesViewModel = hiltViewModel()
) {
    // Collecting the flow as State recomposes the screen on each emission, and the callbacks below
    // read uiState.favorites at the moment they fire, so Select All uses the current list.
    val uiState by viewModel.uiState.collectAsState()
    // Plain remember keeps the mode and selection across recompositions but not across a
    // configuration change, so a rotation drops any selection in progress.
    var isMultiSelectMode by remember { mutableStateOf(false) }
    // A snapshot state list makes each add, remove or clear recompose the readers, so the "N
    // selected" count and the grid highlights update as soon as the selection changes.
    val selectedIds = remember { mutableStateListOf<String>() }
    
    Surface(
        modifier = Modifier.fillMaxSize(),
        color = Color(0xFF0A0A1A)
    ) {
        Column(
            modifier = Modifier.fillMaxSize()
        ) {
            when {
                // Select All clears the list before adding every current favorite id so no id
                // appears twice. Delete removes each selected id through the view model and then
                // resets the selection and the mode, which switches the top bar back to the normal
                // one.
                isMultiSelectMode -> {
                    MultiSelectTopBar(
                        selectedCount = selectedIds.size,
                        onClearSelection = { 
                            isMultiSelectMode = false
                            selectedIds.clear()
                        },
                        onSelectAll = {
                            selectedIds.clear()
                            selectedIds.addAll(uiState.favorites.map { it.id })
                        },
                        onDeleteSelected = {
                            selectedIds.forEach { id ->
                                viewModel.removeFavorite(id)
                            }
                            selectedIds.clear()
                            isMultiSelectMode = false
                        }
                    )
                }
                else -> {
                    // The count comes straight from the favorites list, so it shows 0 while
                    // loading as well as when the list is really empty.
                    FavoritesTopBar(
                        count = uiState.favorites.size
                    )
                }
            }
            
            // weight(1f) gives the box the height left below whichever top bar is shown, and the
            // grid's content scrolls inside it.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .weight(1f),
                contentAlignment = Alignment.TopStart
            ) {
                // Loading is checked before emptiness, so a list that is still loading and has no
                // items yet shows the shimmer, not the empty message.
                when {
                    uiState.isLoading -> {
                        ShimmerWallpaperGrid()
                    }
                    uiState.isEmpty -> {
                        EmptyState(
                            icon = Icons.Default.Favorite,
                            title = stringResource(R.string.no_favorites_yet),
                            message = stringResource(R.string.favorites_empty_message),
                            actionLabel = stringResource(R.string.start_exploring),
                            onAction = onExploreClick
                        )
                    }
                    else -> {
                        // The selection is passed as a fresh immutable set on each recomposition,
                        // so the grid gets a copy rather than the mutable list. The 120dp bottom
                        // padding keeps the last row from ending flush with the bottom of the box.
                        WallpaperGrid(
                            wallpapers = uiState.favorites,
                            onWallpaperClick = { wallpaper ->
                                if (isMultiSelectMode) {
                                    // A tap toggles the wallpaper's membership only while
                                    // selecting. Outside selection mode it goes to the caller's
                                    // navigation callback.
                                    if (selectedIds.contains(wallpaper.id)) {
                                        selectedIds.remove(wallpaper.id)
                                        // Removing the last selected id also leaves selection
                                        // mode. Example: the selection is {a}, tapping a empties
                                        // it, the mode becomes false and FavoritesTopBar returns.
                                        if (selectedIds.isEmpty()) {
                                            isMultiSelectMode = false
                                        }
                                    } else {
                                        selectedIds.add(wallpaper.id)
                                    }
                                } else {
                                    onWallpaperClick(wallpaper)
                                }
                            },
                            contentPadding = PaddingValues(
                                bottom = 120.dp
                            ),
                            onWallpaperLongClick = { wallpaper ->
                                if (!isMultiSelectMode) {
                                    isMultiSelectMode = true
                                    selectedIds.add(wallpaper.id)
                                }
                            },
                            selectedIds = selectedIds.toSet(),
                            isMultiSelectMode = isMultiSelectMode
                        )
                    }
                }
            }
        }
    }
}

/**
 * Top bar for normal favorites view.
 */
@Composable
fun FavoritesTopBar(
    count: Int
) {
    // statusBarsPadding pushes the bar below the system status bar before the 24dp/16dp padding is
    // applied. SpaceBetween places the title group at the start and the count at the end.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .statusBarsPadding()
            .padding(horizontal = 24.dp, vertical = 16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                imageVector = Icons.Default.Favorite,
                contentDescription = null,
                modifier = Modifier.size(28.dp),
                tint = Color(0xFF7C4DFF)
            )
            
            Spacer(modifier = Modifier.size(12.dp))
            
            Text(
                text = stringResource(R.string.favorites),
                fontSize = 28.sp,
                fontWeight = FontWeight.Bold,
                color = Color.White
            )
        }
        
        // Count badge
        Text(
            text = count.toString(),
            fontSize = 18.sp,
            color = Color(0xFF00E5FF),
            fontWeight = FontWeight.Medium
        )
    }
}

/**
 * Top bar for multi-select mode.
 */
@Composable
fun MultiSelectTopBar(
    selectedCount: Int,
    onClearSelection: () -> Unit,
    onSelectAll: () -> Unit,
    onDeleteSelected: () -> Unit
) {
    // Uses tighter padding than FavoritesTopBar, so the icon buttons' own touch targets fit in the
    // row.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .statusBarsPadding()
            .padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Left: Back + Selection count
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The back arrow only reports the event. In FavoritesScreen the handler both leaves
            // selection mode and empties the selection, so re-entering starts fresh.
            IconButton(onClick = onClearSelection) {
                Icon(
                    imageVector = Icons.Default.ArrowBack,
                    contentDescription = "Back",
                    tint = Color.White
                )
            }
            
            Text(
                text = "$selectedCount selected",
                fontSize = 20.sp,
                fontWeight = FontWeight.SemiBold,
                color = Color.White,
                modifier = Modifier.padding(start = 8.dp)
            )
        }
        
        // Right: Select All + Delete
        Row(
            verticalAlignment = Alignment.Top
        ) {
            // Select All and Delete only forward to the caller. The selection logic and the per-id
            // removal live in FavoritesScreen's handlers.
            IconButton(onClick = onSelectAll) {
                Icon(
                    imageVector = Icons.Default.SelectAll,
                    contentDescription = "Select All",
                    tint = Color(0xFF00E5FF)
                )
            }
            
            IconButton(onClick = onDeleteSelected) {
                Icon(
                    imageVector = Icons.Default.Delete,
                    contentDescription = "Delete Selected",
                    tint = Color(0xFFFF4081)
                )
            }
        }
    }
}
