/*
 * Shows profile stats and app settings in one scrolling column on a full-screen surface. Every
 * control reads the view model's uiState and reports changes through a ProfileViewModel method, so
 * the screen keeps no state of its own and only redraws what the state flow delivers. Stat,
 * SettingTitle and ChoiceRow are small shared pieces, and ChoiceRow turns any enum into a row of
 * filter chips with one selected.
 */
package com.jaltevia.aiwallpapers.ui.screens.profile

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.jaltevia.aiwallpapers.R

@Composable
fun ProfileScreen(viewModel: ProfileViewModel = hiltViewModel()) {
    // collectAsState recomposes the screen whenever uiState emits, which is how a chip or switch
    // shows its new value after the view model updates.
    val uiState by viewModel.uiState.collectAsState()

    Surface(
        modifier = Modifier.fillMaxSize(),
        color = Color(0xFF0A0A1A)
    ) {
        // verticalScroll comes before the padding modifiers, so the status bar inset and the 24 dp
        // padding sit inside the scrolled content and scroll away with it.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .statusBarsPadding()
                .padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            Text(
                text = stringResource(R.string.profile),
                fontSize = 28.sp,
                fontWeight = FontWeight.Bold,
                color = Color.White
            )
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // Counts are printed with toString and no grouping, so 27300 shows as 27300.
                Stat(value = uiState.downloadCount, label = "Downloads")
                Stat(value = uiState.favoritesCount, label = "Saved")
                Stat(value = uiState.daysUsingApp, label = "Days")
            }

            SettingTitle(stringResource(R.string.theme_mode))
            // entries lists the constants in declaration order, which becomes the chip order; the
            // interval and quality rows below follow the same pattern.
            ChoiceRow(ThemeMode.entries, uiState.themeMode) { viewModel.updateThemeMode(it) }

            // The whole row toggles, so the label and the switch act as one control.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .toggleable(
                        value = uiState.autoChangeEnabled,
                        role = Role.Switch,
                        onValueChange = { viewModel.toggleAutoChange(it) }
                    ),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                SettingTitle(stringResource(R.string.auto_change))
                // With a null onCheckedChange the switch handles no clicks itself, so a tap on it
                // reaches the row's toggleable and flips the value once.
                Switch(
                    checked = uiState.autoChangeEnabled,
                    onCheckedChange = null,
                    colors = SwitchDefaults.colors(checkedTrackColor = Color(0xFF7C4DFF))
                )
            }

            SettingTitle(stringResource(R.string.auto_change_interval))
            ChoiceRow(AutoChangeInterval.entries, uiState.autoChangeInterval) {
                viewModel.updateAutoChangeInterval(it)
            }

            SettingTitle(stringResource(R.string.download_quality))
            ChoiceRow(DownloadQuality.entries, uiState.downloadQuality) {
                viewModel.updateDownloadQuality(it)
            }

            // clickable comes before the padding, so the 12 dp above and below the row also count
            // as part of the touch area.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { viewModel.clearCache() }
                    .padding(vertical = 12.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                SettingTitle(stringResource(R.string.clear_cache))
                // cacheSize is shown exactly as the view model formats it.
                Text(text = uiState.cacheSize, color = Color(0xFF00E5FF))
            }
        }
    }
}

/**
 * Stacks a number over its label, both centered horizontally.
 */
@Composable
private fun Stat(value: Int, label: String) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Text(
            text = value.toString(),
            fontSize = 22.sp,
            fontWeight = FontWeight.Bold,
            color = Color(0xFF00E5FF)
        )
        Text(text = label, fontSize = 12.sp, color = Color.LightGray)
    }
}

@Composable
private fun SettingTitle(text: String) {
    Text(
        text = text,
        fontSize = 16.sp,
        fontWeight = FontWeight.SemiBold,
        color = Color.White
    )
}

/**
 * One chip per enum constant, labelled from its name: SIX_HOURS shows as "Six hours".
 */
@OptIn(ExperimentalLayoutApi::class, ExperimentalMaterial3Api::class)
@Composable
private fun <T : Enum<T>> ChoiceRow(options: List<T>, selected: T, onSelect: (T) -> Unit) {
    FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        options.forEach { option ->
            FilterChip(
                selected = option == selected,
                onClick = { onSelect(option) },
                label = { Text(text = option.name.replace('_', ' ').lowercase().replaceFirstChar { it.uppercase() }) },
                colors = FilterChipDefaults.filterChipColors(
                    labelColor = Color.LightGray,
                    selectedContainerColor = Color(0xFF7C4DFF),
                    selectedLabelColor = Color.White
                )
            )
        }
    }
}
