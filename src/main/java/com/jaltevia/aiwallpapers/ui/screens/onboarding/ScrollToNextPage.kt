/*
 * Animates a pager one page forward from its current page.
 */
package com.jaltevia.aiwallpapers.ui.screens.onboarding

import androidx.compose.foundation.pager.PagerState

suspend fun scrollToNextPage(pagerState: PagerState) {
    pagerState.animateScrollToPage(pagerState.currentPage + 1)
}
