/*
 * Home feed with a header (app name and search button), a row of category chips, and a body chosen
 * from HomeViewModel's uiState. With a category selected, the body is that category's grid.
 * Otherwise it is a shimmer, an error state, or three horizontal sections: Featured, Trending and
 * New. Chip taps call selectCategory, and heart taps call toggleFavorite. Card and search taps go
 * out through callbacks.
 */
package com.jaltevia.aiwallpapers.ui.screens.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Error
import androidx.compose.material.icons.filled.Search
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.jaltevia.aiwallpapers.R
import com.jaltevia.aiwallpapers.domain.model.Wallpaper
import com.jaltevia.aiwallpapers.ui.components.CategoryChip
import com.jaltevia.aiwallpapers.ui.components.EmptyState
import com.jaltevia.aiwallpapers.ui.components.ShimmerWallpaperGrid
import com.jaltevia.aiwallpapers.ui.components.WallpaperCard
import com.jaltevia.aiwallpapers.ui.components.WallpaperGrid

/**
 * With a category selected the sections give way to that category's grid; tapping the selected
 * chip again clears it.
 */
@Composable
fun HomeScreen(
    onWallpaperClick: (Wallpaper) -> Unit,
    onSearchClick: () -> Unit,
    viewModel: HomeViewModel = hiltViewModel()
) {
    val uiState by viewModel.uiState.collectAsState()
    // True only when all three section lists are empty. It limits the shimmer and the error state
    // to a screen with nothing else to show: if one section has items and an error is set, the
    // sections stay visible and the error is not shown.
    val noSections = uiState.featuredWallpapers.isEmpty() &&
        uiState.trendingWallpapers.isEmpty() && uiState.newWallpapers.isEmpty()

    Surface(
        modifier = Modifier.fillMaxSize(),
        color = Color(0xFF0A0A1A)
    ) {
        Column(modifier = Modifier.fillMaxSize()) {
            // statusBarsPadding comes before the padding, so the header clears the status bar and
            // then gets its own margins. The 24dp start matches the section titles below.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .statusBarsPadding()
                    .padding(start = 24.dp, end = 12.dp, top = 16.dp, bottom = 8.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = "Lumina",
                    fontSize = 28.sp,
                    fontWeight = FontWeight.Bold,
                    color = Color.White
                )
                IconButton(onClick = onSearchClick) {
                    Icon(
                        imageVector = Icons.Default.Search,
                        contentDescription = stringResource(R.string.search),
                        tint = Color.White
                    )
                }
            }

            LazyRow(
                contentPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // Each chip compares its own id with the selection. Tapping the selected chip
                // passes null, and tapping another chip switches straight to that category.
                items(uiState.categories) { category ->
                    val selected = uiState.selectedCategoryId == category.id
                    CategoryChip(
                        text = category.name,
                        emoji = category.emoji,
                        selected = selected,
                        onClick = { viewModel.selectCategory(if (selected) null else category.id) }
                    )
                }
            }

            when {
                // This branch is checked first, so a selected category shows its grid even while
                // the sections are loading or have failed. The grid receives the same shared
                // isLoading and error fields.
                uiState.selectedCategoryId != null -> {
                    // favoriteIds is rebuilt from the current list; for example, wallpapers a, b
                    // and c with only b marked give {b}. onFavoriteClick ignores its second
                    // argument and toggles the wallpaper it is given.
                    WallpaperGrid(
                        wallpapers = uiState.categoryWallpapers,
                        onWallpaperClick = onWallpaperClick,
                        modifier = Modifier
                            .weight(1f)
                            .padding(horizontal = 16.dp),
                        isLoading = uiState.isLoading,
                        error = uiState.error,
                        onFavoriteClick = { wallpaper, _ -> viewModel.toggleFavorite(wallpaper) },
                        contentPadding = PaddingValues(vertical = 12.dp),
                        favoriteIds = uiState.categoryWallpapers.filter { it.isFavorite }.map { it.id }.toSet()
                    )
                }
                // The shimmer appears only when no section has content yet, so a reload keeps
                // existing sections on screen.
                uiState.isLoading && noSections -> {
                    ShimmerWallpaperGrid(modifier = Modifier.padding(16.dp))
                }
                uiState.error != null && noSections -> {
                    EmptyState(
                        icon = Icons.Default.Error,
                        title = "Oops! Something went wrong",
                        message = uiState.error ?: ""
                    )
                }
                else -> {
                    // This branch also covers the case of not loading, no error and all lists
                    // empty, which shows three titles over empty rows. weight(1f) gives the list
                    // the height left under the chips.
                    LazyColumn(
                        modifier = Modifier.weight(1f),
                        contentPadding = PaddingValues(bottom = 24.dp)
                    ) {
                        item {
                            // Each section is one lazy item whose inner LazyRow scrolls sideways.
                            // All three sections route hearts to the same toggleFavorite.
                            WallpaperSection("Featured", uiState.featuredWallpapers, onWallpaperClick) { viewModel.toggleFavorite(it) }
                        }
                        item {
                            WallpaperSection("Trending", uiState.trendingWallpapers, onWallpaperClick) { viewModel.toggleFavorite(it) }
                        }
                        item {
                            WallpaperSection("New", uiState.newWallpapers, onWallpaperClick) { viewModel.toggleFavorite(it) }
                        }
                    }
                }
            }
        }
    }
}

/**
 * A section title over a horizontal row of cards, each 160dp wide. The heart reads
 * wallpaper.isFavorite, so it changes only when new lists arrive in uiState.
 */
@Composable
private fun WallpaperSection(
    title: String,
    wallpapers: List<Wallpaper>,
    onWallpaperClick: (Wallpaper) -> Unit,
    onToggleFavorite: (Wallpaper) -> Unit
) {
    Column {
        Text(
            text = title,
            fontSize = 20.sp,
            fontWeight = FontWeight.SemiBold,
            color = Color.White,
            modifier = Modifier.padding(start = 24.dp, top = 16.dp, bottom = 8.dp)
        )
        LazyRow(
            contentPadding = PaddingValues(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // No key is given, so cards are identified by their position in the list.
            items(wallpapers) { wallpaper ->
                WallpaperCard(
                    wallpaper = wallpaper,
                    onClick = { onWallpaperClick(wallpaper) },
                    onFavoriteClick = { onToggleFavorite(wallpaper) },
                    isFavorite = wallpaper.isFavorite,
                    modifier = Modifier.width(160.dp)
                )
            }
        }
    }
}
