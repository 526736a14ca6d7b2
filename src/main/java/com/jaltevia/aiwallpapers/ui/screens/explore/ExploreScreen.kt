/*
 * Lists categories and popular tags from ExploreViewModel's uiState in one scrolling column.
 * Categories are split into rows of two glass cards, and tags flow into wrapping chips. Card and
 * chip taps go out through onCategoryClick and onTagClick, and the screen changes no state itself.
 */
package com.jaltevia.aiwallpapers.ui.screens.explore

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.jaltevia.aiwallpapers.R
import com.jaltevia.aiwallpapers.domain.model.Category
import com.jaltevia.aiwallpapers.ui.components.CategoryChip
import com.jaltevia.aiwallpapers.ui.components.GlassmorphismSurface

/**
 * Categories as a two-column grid of glass cards, then the popular tags.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ExploreScreen(
    onCategoryClick: (Category) -> Unit,
    onTagClick: (String) -> Unit,
    viewModel: ExploreViewModel = hiltViewModel()
) {
    val uiState by viewModel.uiState.collectAsState()

    Surface(
        modifier = Modifier.fillMaxSize(),
        color = Color(0xFF0A0A1A)
    ) {
        // Padding after verticalScroll belongs to the scrolled content. spacedBy(12.dp) puts a gap
        // between every child, including the spinner and the error text.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .statusBarsPadding()
                .padding(horizontal = 16.dp, vertical = 16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            SectionTitle(stringResource(R.string.popular_categories))
            // The spinner shows only on a first load. Once categories exist, a reload keeps them
            // on screen without the spinner.
            if (uiState.isLoading && uiState.categories.isEmpty()) {
                CircularProgressIndicator(color = Color(0xFF7C4DFF))
            }
            // The error is drawn above whatever categories are present rather than replacing them.
            uiState.error?.let { Text(text = it, color = Color(0xFFFF4081)) }
            // chunked(2) turns 5 categories into rows of 2, 2 and 1. An empty list gives no rows.
            uiState.categories.chunked(2).forEach { row ->
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(12.dp)
                ) {
                    // weight(1f) splits the row width equally between cards. clip comes before
                    // clickable, so the press ripple stays inside the rounded shape.
                    row.forEach { category ->
                        GlassmorphismSurface(
                            modifier = Modifier
                                .weight(1f)
                                .height(72.dp)
                                .clip(RoundedCornerShape(16.dp))
                                .clickable { onCategoryClick(category) }
                        ) {
                            Row(
                                modifier = Modifier.align(Alignment.Center),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // When emoji is null, only the name is shown, still centred.
                                category.emoji?.let {
                                    Text(text = it, fontSize = 22.sp, modifier = Modifier.padding(end = 8.dp))
                                }
                                Text(
                                    text = category.name,
                                    color = Color.White,
                                    fontSize = 16.sp,
                                    fontWeight = FontWeight.SemiBold
                                )
                            }
                        }
                    }
                    // A lone card in an odd last row keeps half the width, because the spacer
                    // takes the other half. For example, the fifth of five categories matches the
                    // width of the others.
                    if (row.size == 1) Spacer(modifier = Modifier.weight(1f))
                }
            }

            SectionTitle("Popular tags")
            // FlowRow starts a new line when a chip no longer fits, with 8dp between chips both
            // ways. It is the reason for the ExperimentalLayoutApi opt-in on ExploreScreen.
            FlowRow(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // The tag string goes to onTagClick unchanged.
                uiState.popularTags.forEach { tag ->
                    CategoryChip(text = tag, onClick = { onTagClick(tag) })
                }
            }
        }
    }
}

/**
 * Shared heading style for both sections, so the two titles match.
 */
@Composable
private fun SectionTitle(text: String) {
    Text(
        text = text,
        fontSize = 22.sp,
        fontWeight = FontWeight.Bold,
        color = Color.White
    )
}
