/*
 * Lets the user type a query and see matching wallpapers, with a back button and a text field in a
 * top row. The text field, the recent and trending chips and an incoming initialQuery all feed
 * SearchViewModel.onQueryChange, and the body below is chosen from the resulting uiState:
 * suggestions for a blank query, an empty message when a finished search found nothing, and the
 * results grid otherwise. A tapped result is passed up through onWallpaperClick.
 */
package com.jaltevia.aiwallpapers.ui.screens.search

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.jaltevia.aiwallpapers.R
import com.jaltevia.aiwallpapers.domain.model.Wallpaper
import com.jaltevia.aiwallpapers.ui.components.CategoryChip
import com.jaltevia.aiwallpapers.ui.components.EmptyState
import com.jaltevia.aiwallpapers.ui.components.WallpaperGrid

/**
 * initialQuery (from a tag) runs once; the saved flag keeps a return from Detail from running it
 * again over what the user typed since.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SearchScreen(
    initialQuery: String?,
    onBack: () -> Unit,
    onWallpaperClick: (Wallpaper) -> Unit,
    viewModel: SearchViewModel = hiltViewModel()
) {
    // The screen redraws on every uiState change, including each keystroke echoed back as query.
    val uiState by viewModel.uiState.collectAsState()
    var initialQueryApplied by rememberSaveable { mutableStateOf(false) }
    // Keyed on initialQuery, so it reruns if the argument changes, but the flag stops a second
    // apply: opened with "neon", it searches once, and a later return finds the flag true and
    // leaves the field alone.
    LaunchedEffect(initialQuery) {
        // A null or blank initialQuery leaves the flag false and does nothing.
        if (!initialQueryApplied && !initialQuery.isNullOrBlank()) {
            initialQueryApplied = true
            viewModel.onQueryChange(initialQuery)
        }
    }

    Surface(
        modifier = Modifier.fillMaxSize(),
        color = Color(0xFF0A0A1A)
    ) {
        Column(modifier = Modifier.fillMaxSize()) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .statusBarsPadding()
                    .padding(start = 8.dp, end = 16.dp, top = 8.dp, bottom = 8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // onBack is passed straight through; the query and results stay in the view model.
                IconButton(onClick = onBack) {
                    Icon(
                        imageVector = Icons.Default.ArrowBack,
                        contentDescription = "Back",
                        tint = Color.White
                    )
                }
                // The field is controlled by view model state, so it shows typed text only after
                // onQueryChange has written it to uiState.query.
                OutlinedTextField(
                    value = uiState.query,
                    onValueChange = { viewModel.onQueryChange(it) },
                    modifier = Modifier.weight(1f),
                    placeholder = { Text(text = stringResource(R.string.search_hint)) },
                    singleLine = true,
                    colors = OutlinedTextFieldDefaults.colors(
                        focusedTextColor = Color.White,
                        unfocusedTextColor = Color.White,
                        focusedBorderColor = Color(0xFF7C4DFF),
                        unfocusedBorderColor = Color.White.copy(alpha = 0.3f),
                        cursorColor = Color(0xFF00E5FF)
                    )
                )
            }

            when {
                // Branches are checked in order: a blank query shows suggestions; a search that
                // ended without results shows the empty message, and so does a failed one, since
                // it also sets isLoading to false; anything else, including a pending search,
                // shows the grid.
                uiState.query.isBlank() -> {
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .verticalScroll(rememberScrollState())
                            .padding(16.dp)
                    ) {
                        // Tapping a recent or trending term goes through onQueryChange just like
                        // typing, so it fills the field and starts that search.
                        SearchTerms(stringResource(R.string.recent_searches), uiState.recentSearches) {
                            viewModel.onQueryChange(it)
                        }
                        SearchTerms(stringResource(R.string.trending_searches), uiState.trendingSearches) {
                            viewModel.onQueryChange(it)
                        }
                    }
                }
                uiState.searchResults.isEmpty() && !uiState.isLoading -> {
                    EmptyState(
                        icon = Icons.Default.Search,
                        title = stringResource(R.string.no_results),
                        message = "Try a different search term."
                    )
                }
                else -> {
                    // weight(1f) lets the grid fill the height under the top row; isLoading is
                    // passed on so the grid can mark a search still running, whether or not
                    // earlier results are shown.
                    WallpaperGrid(
                        wallpapers = uiState.searchResults,
                        onWallpaperClick = onWallpaperClick,
                        modifier = Modifier
                            .weight(1f)
                            .padding(horizontal = 16.dp),
                        isLoading = uiState.isLoading,
                        contentPadding = PaddingValues(vertical = 12.dp)
                    )
                }
            }
        }
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun SearchTerms(title: String, terms: List<String>, onTermClick: (String) -> Unit) {
    Text(
        text = title,
        fontSize = 18.sp,
        fontWeight = FontWeight.SemiBold,
        color = Color.White,
        modifier = Modifier.padding(top = 8.dp, bottom = 12.dp)
    )
    FlowRow(
        modifier = Modifier.padding(bottom = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        terms.forEach { term ->
            CategoryChip(text = term, onClick = { onTermClick(term) })
        }
    }
}
