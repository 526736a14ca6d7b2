/*
 * Shows a swipeable three-page intro on a full-screen surface, with a bottom row holding Skip and
 * a primary button. The page list sets the pager's count and supplies each page's content through
 * OnboardingPageContent, and the pager state tells the primary button whether to advance or
 * finish. Finishing, from either button, goes to OnboardingViewModel.completeOnboarding together
 * with onFinished, so navigating away is left to that call.
 */
package com.jaltevia.aiwallpapers.ui.screens.onboarding

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AutoAwesome
import androidx.compose.material.icons.filled.Collections
import androidx.compose.material.icons.filled.Palette
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.jaltevia.aiwallpapers.R
import kotlinx.coroutines.launch

/**
 * Three-page intro. Skip and Get started both persist completion before calling onFinished.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun OnboardingScreen(
    onFinished: () -> Unit,
    viewModel: OnboardingViewModel = hiltViewModel()
) {
    // Rebuilt on every recomposition because stringResource can only be read inside a composable;
    // only the titles are localized, and the other texts are literals. List order is the pager
    // order.
    val pages = listOf(
        OnboardingPage(
            badge = "AI ART",
            title = stringResource(R.string.discover_ai_art),
            subtitle = "Wallpapers like no other",
            description = "Browse stunning wallpapers created with AI.",
            icon = Icons.Default.AutoAwesome,
            accentColor = Color(0xFF7C4DFF)
        ),
        OnboardingPage(
            badge = "COLLECTIONS",
            title = stringResource(R.string.curated_collections),
            subtitle = "Hand-picked for you",
            description = "Explore categories and trending picks.",
            icon = Icons.Default.Collections,
            accentColor = Color(0xFF00E5FF)
        ),
        OnboardingPage(
            badge = "PERSONAL",
            title = stringResource(R.string.make_it_yours),
            subtitle = "Your screen, your style",
            description = "Save favorites and set them as your wallpaper.",
            icon = Icons.Default.Palette,
            accentColor = Color(0xFFFF4081)
        )
    )
    // The count is a lambda that the pager reads; with three pages the indices run from 0 to 2.
    val pagerState = rememberPagerState(pageCount = { pages.size })
    val scope = rememberCoroutineScope()
    // Recomputed whenever currentPage changes: with lastIndex 2, page 2 turns the button into Get
    // started and makes it finish instead of scroll.
    val isLastPage = pagerState.currentPage == pages.lastIndex

    Surface(
        modifier = Modifier.fillMaxSize(),
        color = Color(0xFF0A0A1A)
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .statusBarsPadding()
        ) {
            // weight(1f) gives the pager all the height left after the button row, which keeps the
            // row pinned at the bottom.
            HorizontalPager(
                state = pagerState,
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
            ) { index ->
                OnboardingPageContent(page = pages[index])
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(24.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Skip shows on every page, including the last, and takes the same path as Get
                // started.
                TextButton(onClick = { viewModel.completeOnboarding(onFinished) }) {
                    Text(text = stringResource(R.string.skip), color = Color.LightGray)
                }
                Button(
                    onClick = {
                        if (isLastPage) {
                            viewModel.completeOnboarding(onFinished)
                        } else {
                            // Runs in the remembered coroutine scope, which is cancelled along
                            // with any scroll still running when this screen leaves composition.
                            scope.launch { scrollToNextPage(pagerState) }
                        }
                    },
                    colors = ButtonDefaults.buttonColors(containerColor = Color(0xFF7C4DFF))
                ) {
                    // The label and the click action both read isLastPage, so they switch
                    // together.
                    Text(
                        text = stringResource(if (isLastPage) R.string.get_started else R.string.next),
                        color = Color.White
                    )
                }
            }
        }
    }
}

/**
 * Lays out one page: fillMaxSize fills the pager page, and spacedBy with CenterVertically stacks
 * the icon and texts 16 dp apart as a group centered vertically.
 */
@Composable
private fun OnboardingPageContent(page: OnboardingPage) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(32.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // No content description is set: the icon only decorates, and the texts below carry the
        // page's meaning.
        Icon(
            imageVector = page.icon,
            contentDescription = null,
            modifier = Modifier.size(96.dp),
            tint = page.accentColor
        )
        // The badge and the icon share the page's accent color, so each page has its own tint,
        // while the subtitle color is the same on every page.
        Text(
            text = page.badge,
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold,
            color = page.accentColor
        )
        Text(
            text = page.title,
            fontSize = 28.sp,
            fontWeight = FontWeight.Bold,
            color = Color.White,
            textAlign = TextAlign.Center
        )
        Text(
            text = page.subtitle,
            fontSize = 18.sp,
            color = Color(0xFF00E5FF),
            textAlign = TextAlign.Center
        )
        Text(
            text = page.description,
            fontSize = 14.sp,
            color = Color.LightGray,
            textAlign = TextAlign.Center
        )
    }
}
