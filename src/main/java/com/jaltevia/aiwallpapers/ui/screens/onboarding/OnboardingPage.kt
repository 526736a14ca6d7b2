/*
 * Immutable data describing one onboarding screen: its texts, icon and accent colour for display.
 */
package com.jaltevia.aiwallpapers.ui.screens.onboarding

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

data class OnboardingPage(
    val badge: String,
    val title: String,
    val subtitle: String,
    val description: String,
    val icon: ImageVector,
    val accentColor: Color
)
