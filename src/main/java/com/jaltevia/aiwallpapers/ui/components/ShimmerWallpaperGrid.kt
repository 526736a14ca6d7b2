/*
 * A loading placeholder driven by one infinite transition. It moves an alpha from 0.05 to 0.15 and
 * back, 800 ms each way. Every box reads that same value, so all six pulse in step. Scrolling is
 * turned off, so the placeholder stays still under the user's finger.
 */
package com.jaltevia.aiwallpapers.ui.components

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Loading placeholder: a 2-column grid of boxes whose alpha pulses.
 */
@Composable
fun ShimmerWallpaperGrid(modifier: Modifier = Modifier) {
    val transition = rememberInfiniteTransition(label = "shimmer")
    // Reading alpha through the delegate recomposes on each frame; with tween(800) and Reverse,
    // one full pulse takes 1600 ms.
    val alpha by transition.animateFloat(
        initialValue = 0.05f,
        targetValue = 0.15f,
        animationSpec = infiniteRepeatable(tween(800), RepeatMode.Reverse),
        label = "shimmerAlpha"
    )
    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        userScrollEnabled = false
    ) {
        // Six boxes fill three rows of two.
        items(6) {
            // aspectRatio 0.56 is width over height, so a box 160 dp wide is about 286 dp tall.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(0.56f)
                    .clip(RoundedCornerShape(16.dp))
                    .background(Color.White.copy(alpha = alpha))
            )
        }
    }
}
