/*
 * Wraps content in MaterialTheme with one fixed dark color scheme; colors not set in
 * LuminaColorScheme keep darkColorScheme's defaults.
 */
package com.jaltevia.aiwallpapers.ui.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Background and surface share one color, so screens and surfaces blend into each other.
 */
private val LuminaColorScheme = darkColorScheme(
    primary = Color(0xFF7C4DFF),
    onPrimary = Color.White,
    secondary = Color(0xFF00E5FF),
    onSecondary = Color.Black,
    background = Color(0xFF0A0A1A),
    onBackground = Color.White,
    surface = Color(0xFF0A0A1A),
    onSurface = Color.White
)

/**
 * Always dark; ThemeMode from Profile is not applied here.
 */
@Composable
fun LuminaTheme(content: @Composable () -> Unit) {
    MaterialTheme(colorScheme = LuminaColorScheme, content = content)
}
