/*
 * Draws a rounded, translucent panel with a thin light border around composable content. One
 * overload fills it with a solid color and the other with a brush such as a gradient. Each wraps
 * the content in a Box whose modifier chain clips, fills and outlines with one shared shape, after
 * the caller's modifier.
 */
package com.jaltevia.aiwallpapers.ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The default fill is a dark color at 85% alpha, with a white border at 18% alpha; passing shape
 * makes cornerRadius have no effect.
 */
@Composable
fun GlassmorphismSurface(
    modifier: Modifier = Modifier,
    cornerRadius: Dp = 16.dp,
    blurRadius: Float = 16f,
    backgroundColor: Color = Color(0xFF14142B).copy(alpha = 0.85f),
    borderColor: Color = Color.White.copy(alpha = 0.18f),
    borderWidth: Dp = 1.dp,
    shape: Shape = RoundedCornerShape(cornerRadius),
    content: @Composable BoxScope.() -> Unit
) {
    // Clipping comes before background and border, so children are cut to the shape; the border
    // draws after the fill, on top of it.
    Box(
        modifier = modifier
            .clip(shape)
            .background(backgroundColor, shape)
            .border(
                border = BorderStroke(borderWidth, borderColor),
                shape = shape
            )
    ) {
        content()
    }
}

/**
 * backgroundBrush has no default, so calls that omit it resolve to the color overload.
 */
@Composable
fun GlassmorphismSurface(
    modifier: Modifier = Modifier,
    cornerRadius: Dp = 16.dp,
    blurRadius: Float = 16f,
    backgroundBrush: Brush,
    borderColor: Color = Color.White.copy(alpha = 0.18f),
    borderWidth: Dp = 1.dp,
    shape: Shape = RoundedCornerShape(cornerRadius),
    content: @Composable BoxScope.() -> Unit
) {
    Box(
        modifier = modifier
            .clip(shape)
            .background(brush = backgroundBrush, shape = shape)
            .border(
                border = BorderStroke(borderWidth, borderColor),
                shape = shape
            )
    ) {
        // Content runs in BoxScope, so children can position themselves with align.
        content()
    }
}
