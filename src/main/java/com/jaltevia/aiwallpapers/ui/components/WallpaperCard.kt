/*
 * A grid tile for one wallpaper: a cropped thumbnail with a favourite toggle in the top-right
 * corner above a one-line title, plus a check in the top-left in multi-select mode. The card keeps
 * no state of its own. Favourite, selection and mode all come from the caller, and taps go back
 * out through callbacks: onClick and onLongClick for the whole card, onFavoriteClick for the
 * heart.
 */
package com.jaltevia.aiwallpapers.ui.components

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.jaltevia.aiwallpapers.domain.model.Wallpaper

/**
 * The heart shows isFavorite as given; a tap hands onFavoriteClick the opposite value, and the heart
 * changes when the caller's data does, so it never shows a favourite that was not stored.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun WallpaperCard(
    wallpaper: Wallpaper,
    onClick: () -> Unit,
    onFavoriteClick: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    isFavorite: Boolean = false,
    isSelected: Boolean = false,
    isMultiSelectMode: Boolean = false,
    onLongClick: (() -> Unit)? = null
) {
    val shape = RoundedCornerShape(16.dp)
    // clip comes before background and border, so both follow the rounded corners. The border is
    // drawn only when the card is in multi-select mode and selected. A null onLongClick leaves the
    // card with plain clicks only.
    Column(
        modifier = modifier
            .clip(shape)
            .background(Color(0xFF14142B))
            .then(
                if (isMultiSelectMode && isSelected) Modifier.border(2.dp, Color(0xFF7C4DFF), shape)
                else Modifier
            )
            .combinedClickable(onClick = onClick, onLongClick = onLongClick)
    ) {
        Box {
            // The height follows the wallpaper's own aspectRatio, so cards in a column can differ
            // in height, and Crop fills that box without bars. Modifier.aspectRatio requires a
            // value above zero.
            AsyncImage(
                model = wallpaper.thumbnailUrl,
                contentDescription = null,
                contentScale = ContentScale.Crop,
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(wallpaper.aspectRatio)
            )
            // The IconButton takes its own taps, so tapping the heart does not also fire the
            // card's onClick.
            IconButton(
                onClick = { onFavoriteClick(!isFavorite) },
                modifier = Modifier.align(Alignment.TopEnd)
            ) {
                Icon(
                    imageVector = if (isFavorite) Icons.Default.Favorite else Icons.Default.FavoriteBorder,
                    contentDescription = "Favorite",
                    tint = if (isFavorite) Color(0xFFFF4081) else Color.White
                )
            }
            // This uses the same condition as the border, so isSelected alone shows nothing
            // outside multi-select mode.
            if (isMultiSelectMode && isSelected) {
                Icon(
                    imageVector = Icons.Default.CheckCircle,
                    contentDescription = "Selected",
                    tint = Color(0xFF00E5FF),
                    modifier = Modifier
                        .align(Alignment.TopStart)
                        .padding(8.dp)
                )
            }
        }
        // One line with an ellipsis keeps every title the same height, whatever its length.
        Text(
            text = wallpaper.title,
            color = Color.White,
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 8.dp)
        )
    }
}
