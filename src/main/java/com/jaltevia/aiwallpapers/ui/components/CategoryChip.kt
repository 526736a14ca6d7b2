package com.jaltevia.aiwallpapers.ui.components

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Full chip component with icon (emoji), title, and selected state.
 * 
 * @param text The text label to display
 * @param selected Whether the chip is selected
 * @param onClick Callback when chip is clicked
 * @param modifier Modifier for the chip
 * @param emoji Optional emoji text to show before the label
 * @param isSelected Alternative name for selected state
 * @param title Optional title to display (overrides text when not empty)
 */
@Composable
fun CategoryChip(
    text: String = "",
    selected: Boolean = false,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    emoji: String? = null,
    isSelected: Boolean = selected,
    title: String = text
) {
    // title defaults to text, so an empty title falls back to text.
    val displayText = if (title.isNotEmpty()) title else text
    // Either flag selects the chip. isSelected defaults to selected, so callers may pass just one,
    // but false in one never clears true in the other.
    val actualSelected = isSelected || selected
    val backgroundColor = if (actualSelected) Color.Transparent else Color.White.copy(alpha = 0.08f)
    // Only the text colour animates, over 300 ms; the background switches at once.
    val textColor by animateColorAsState(
        targetValue = if (actualSelected) Color.White else Color.LightGray,
        animationSpec = tween(300), label = "chipTextColor"
    )

    val gradientBrush = if (actualSelected) {
        Brush.horizontalGradient(
            colors = listOf(
                Color(0xFF7C4DFF),
                Color(0xFF00E5FF)
            )
        )
    } else {
        // Two equal stops give a flat fill while both branches stay a Brush.
        Brush.horizontalGradient(colors = listOf(backgroundColor, backgroundColor))
    }
    
    // Clip comes before background and clickable so the fill and ripple take the pill shape;
    // padding comes last so the padded area is tappable too.
    Box(
        modifier = modifier
            .clip(CircleShape)
            .background(gradientBrush)
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 8.dp),
        contentAlignment = Alignment.Center
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center
        ) {
            // Only null hides the emoji; an empty string still adds the 6 dp gap.
            if (emoji != null) {
                Text(
                    text = emoji,
                    fontSize = 14.sp,
                    modifier = Modifier.padding(end = 6.dp)
                )
            }
            Text(
                text = displayText,
                color = textColor,
                fontSize = 14.sp,
                fontWeight = if (actualSelected) FontWeight.Bold else FontWeight.Medium
            )
        }
    }
}
