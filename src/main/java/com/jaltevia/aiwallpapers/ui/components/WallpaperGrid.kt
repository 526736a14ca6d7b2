/*
 * Shows a list of wallpapers as a two-column staggered grid, or a full-size placeholder when the
 * list is empty. One composable checks its inputs in a fixed order and picks one of four views: a
 * shimmer while loading, an error state with a retry action, an empty-results message, or the grid
 * itself. Favorite and selection state come in as sets of ids and are checked for each card.
 * Clicks, long clicks and favorite toggles are passed back to the caller together with the
 * wallpaper they belong to.
 */
package com.jaltevia.aiwallpapers.ui.components

import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScope
import androidx.compose.foundation.lazy.staggeredgrid.LazyVerticalStaggeredGrid
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Error
import androidx.compose.material.icons.filled.ImageNotSupported
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.jaltevia.aiwallpapers.domain.model.Wallpaper

@Composable
fun WallpaperGrid(
    wallpapers: List<Wallpaper>,
    onWallpaperClick: (Wallpaper) -> Unit,
    modifier: Modifier = Modifier,
    isLoading: Boolean = false,
    error: String? = null,
    onFavoriteClick: (Wallpaper, Boolean) -> Unit = { _, _ -> },
    contentPadding: PaddingValues = PaddingValues(0.dp),
    favoriteIds: Set<String> = emptySet(),
    onRetry: (() -> Unit)? = null,
    onWallpaperLongClick: ((Wallpaper) -> Unit)? = null,
    selectedIds: Set<String> = emptySet(),
    isMultiSelectMode: Boolean = false
) {
    Box(modifier = modifier.fillMaxSize()) {
        when {
            // Loading is checked before error, so an empty list that is both loading and has an
            // error shows the shimmer. Once the list has any items, loading and error are ignored
            // and the grid stays visible.
            isLoading && wallpapers.isEmpty() -> {
                ShimmerWallpaperGrid(modifier = Modifier.padding(contentPadding))
            }
            // When onRetry is null, the Retry label is still shown, but its action is an empty
            // lambda and does nothing.
            error != null && wallpapers.isEmpty() -> {
                EmptyState(
                    icon = Icons.Default.Error,
                    title = "Oops! Something went wrong",
                    message = error,
                    actionLabel = "Retry",
                    onAction = onRetry ?: {}
                )
            }
            // This is reached only when the list is empty and there is neither a load in progress
            // nor an error.
            wallpapers.isEmpty() -> {
                EmptyState(
                    icon = Icons.Default.ImageNotSupported,
                    title = "No Wallpapers Found",
                    message = "We couldn't find any wallpapers matching your criteria."
                )
            }
            else -> {
                // The content lambda is remembered and keyed on every value it captures. A change
                // to any of these seven inputs rebuilds it, so the cards never read an outdated
                // list, id set or callback.
                val staggeredContent: LazyStaggeredGridScope.() -> Unit = remember(wallpapers, onWallpaperClick, onFavoriteClick, favoriteIds, selectedIds, isMultiSelectMode, onWallpaperLongClick) {
                    {
                        // Items are keyed by wallpaper id, so each card's state and animation
                        // follow its wallpaper when the list is reordered. Compose lazy layouts
                        // require unique keys, so the ids in the list must not repeat.
                        items(
                            count = wallpapers.size,
                            key = { index -> wallpapers[index].id }
                        ) { index ->
                            val wallpaper = wallpapers[index]
                            // Favorite and selected flags come from set membership. For example, a
                            // wallpaper with id "a" and favoriteIds = {"a"} gets isFavorite =
                            // true. onLongClick is null when the caller passed no long-click
                            // handler.
                            WallpaperCard(
                                wallpaper = wallpaper,
                                onClick = { onWallpaperClick(wallpaper) },
                                onFavoriteClick = { isFav -> onFavoriteClick(wallpaper, isFav) },
                                isFavorite = wallpaper.id in favoriteIds,
                                isSelected = wallpaper.id in selectedIds,
                                isMultiSelectMode = isMultiSelectMode,
                                onLongClick = if (onWallpaperLongClick != null) { { onWallpaperLongClick(wallpaper) } } else null,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .then(
                                        if (!isMultiSelectMode) {
                                            // In multi-select mode this animation is left off, so
                                            // cards move without spring or fade effects. Otherwise
                                            // a non-bouncy, low-stiffness spring moves cards to
                                            // new positions, with a 250 ms fade-in and a 200 ms
                                            // fade-out.
                                            Modifier.animateItem(
                                                placementSpec = spring(
                                                    dampingRatio = Spring.DampingRatioNoBouncy,
                                                    stiffness = Spring.StiffnessLow
                                                ),
                                                fadeInSpec = tween(250),
                                                fadeOutSpec = tween(200)
                                            )
                                        } else Modifier
                                    )
                            )
                        }
                    }
                }
                // Here contentPadding is applied inside the grid, while the shimmer branch applies
                // it as padding around the placeholder.
                LazyVerticalStaggeredGrid(
                    columns = StaggeredGridCells.Fixed(2),
                    modifier = Modifier.fillMaxSize(),
                    contentPadding = contentPadding,
                    verticalItemSpacing = 12.dp,
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    content = staggeredContent
                )
            }
        }
    }
}
