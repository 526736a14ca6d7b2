/*
 * Shows one wallpaper with its title, resolution label and favourite heart, plus Download and Set
 * wallpaper buttons, all driven by WallpaperDetailViewModel's uiState. Taps call the ViewModel's
 * toggleFavorite, downloadWallpaper, setWallpaper and clearMessage, which update uiState, and the
 * screen then recomposes from the new state. The only local state is whether the target dialog is
 * open. Set wallpaper goes through that dialog, which picks a WallpaperTarget before setWallpaper
 * runs. Everything sits in one scrolling column, so a tall image pushes the buttons further down.
 */
package com.jaltevia.aiwallpapers.ui.screens.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import coil.compose.AsyncImage

/**
 * The message or error banner stays until tapped, which calls clearMessage.
 */
@Composable
fun WallpaperDetailScreen(
    onBack: () -> Unit,
    viewModel: WallpaperDetailViewModel = hiltViewModel()
) {
    val uiState by viewModel.uiState.collectAsState()
    // The composition's Context is handed into downloadWallpaper and setWallpaper, which pass it
    // on to their use cases.
    val context = LocalContext.current
    // Kept with remember, so it survives recomposition but not recreation of the activity, such as
    // a rotation. After recreation the dialog starts closed again.
    var showTargetDialog by remember { mutableStateOf(false) }
    // A message wins over an error when both are set. When both are null, no banner is drawn.
    val banner = uiState.message ?: uiState.error

    Surface(
        modifier = Modifier.fillMaxSize(),
        color = Color(0xFF0A0A1A)
    ) {
        // The padding modifiers come after verticalScroll, so they belong to the scrolled content.
        // The status bar gap and the bottom 24dp scroll away with it.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .statusBarsPadding()
                .padding(bottom = 24.dp)
        ) {
            IconButton(onClick = onBack, modifier = Modifier.padding(8.dp)) {
                Icon(
                    imageVector = Icons.Default.ArrowBack,
                    contentDescription = "Back",
                    tint = Color.White
                )
            }
            // The background colour depends on whether a message is showing, so success and
            // failure look different. clip comes before background so the fill has rounded
            // corners. The inner 12dp padding comes after clickable, so the whole padded banner is
            // the tap target that clears both message and error.
            if (banner != null) {
                Text(
                    text = banner,
                    color = Color.White,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp, vertical = 8.dp)
                        .clip(RoundedCornerShape(12.dp))
                        .background(if (uiState.message != null) Color(0xFF7C4DFF) else Color(0xFFFF4081))
                        .clickable { viewModel.clearMessage() }
                        .padding(12.dp)
                )
            }
            val wallpaper = uiState.wallpaper
            // Until a wallpaper arrives, the spinner shows only while isLoading. Once loading ends
            // without a wallpaper, the column holds just the back button and the banner, such as
            // "Wallpaper not found".
            if (wallpaper == null) {
                if (uiState.isLoading) {
                    CircularProgressIndicator(
                        color = Color(0xFF7C4DFF),
                        modifier = Modifier.align(Alignment.CenterHorizontally)
                    )
                }
            } else {
                // The width is the full width minus 32dp of padding, and aspectRatio derives the
                // height from it. For example, a 392dp screen gives a 360dp-wide image, and a
                // ratio of 0.5 makes it 720dp tall. Compose's aspectRatio requires a ratio above
                // zero and throws otherwise. Padding comes before clip, so the rounded corners sit
                // on the inset image.
                AsyncImage(
                    model = wallpaper.imageUrl,
                    contentDescription = wallpaper.title,
                    contentScale = ContentScale.Crop,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                        .clip(RoundedCornerShape(16.dp))
                        .aspectRatio(wallpaper.aspectRatio)
                )
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // weight(1f) gives the title column only the width left after the heart
                    // button, so a long title wraps instead of pushing the button off the row.
                    Column(modifier = Modifier.weight(1f)) {
                        Text(
                            text = wallpaper.title,
                            fontSize = 22.sp,
                            fontWeight = FontWeight.Bold,
                            color = Color.White
                        )
                        Text(
                            text = wallpaper.resolutionLabel,
                            fontSize = 14.sp,
                            color = Color(0xFF00E5FF)
                        )
                    }
                    // Both the icon and its tint read uiState.isFavorite, which the ViewModel
                    // refreshes from each wallpaper emission. The tap changes nothing locally, so
                    // the heart flips only when new state arrives.
                    IconButton(onClick = { viewModel.toggleFavorite() }) {
                        Icon(
                            imageVector = if (uiState.isFavorite) Icons.Default.Favorite else Icons.Default.FavoriteBorder,
                            contentDescription = "Favorite",
                            tint = if (uiState.isFavorite) Color(0xFFFF4081) else Color.White
                        )
                    }
                }
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    horizontalArrangement = Arrangement.spacedBy(12.dp)
                ) {
                    // The button is disabled while isDownloading, so this button cannot start a
                    // second download before the first returns. While the download runs, a small
                    // spinner is drawn before the label.
                    Button(
                        onClick = { viewModel.downloadWallpaper(context) },
                        enabled = !uiState.isDownloading,
                        modifier = Modifier.weight(1f),
                        colors = ButtonDefaults.buttonColors(containerColor = Color(0xFF00E5FF))
                    ) {
                        if (uiState.isDownloading) {
                            CircularProgressIndicator(modifier = Modifier.size(16.dp), strokeWidth = 2.dp)
                            Spacer(modifier = Modifier.width(8.dp))
                        }
                        Text(text = "Download", color = Color.Black)
                    }
                    // This button only opens the target dialog. It is disabled while
                    // isSettingWallpaper is true, which is its only progress feedback.
                    Button(
                        onClick = { showTargetDialog = true },
                        enabled = !uiState.isSettingWallpaper,
                        modifier = Modifier.weight(1f),
                        colors = ButtonDefaults.buttonColors(containerColor = Color(0xFF7C4DFF))
                    ) {
                        Text(text = "Set wallpaper", color = Color.White)
                    }
                }
            }
        }
    }

    // Declared after the Surface content, so the dialog appears above the screen and does not
    // scroll with it.
    if (showTargetDialog) {
        // confirmButton is left empty because each target choice acts on its own. Cancel and an
        // outside tap only close the dialog.
        AlertDialog(
            onDismissRequest = { showTargetDialog = false },
            title = { Text(text = "Apply to") },
            text = {
                Column {
                    // Each label is paired with its WallpaperTarget and gets one button. The
                    // dialog is closed before setWallpaper is called, and that call launches a
                    // coroutine and returns at once, so the screen is free while the wallpaper is
                    // applied.
                    listOf(
                        "Home screen" to WallpaperTarget.HOME,
                        "Lock screen" to WallpaperTarget.LOCK,
                        "Both" to WallpaperTarget.BOTH
                    ).forEach { (label, target) ->
                        TextButton(
                            onClick = {
                                showTargetDialog = false
                                viewModel.setWallpaper(context, target)
                            }
                        ) {
                            Text(text = label)
                        }
                    }
                }
            },
            confirmButton = {},
            dismissButton = {
                TextButton(onClick = { showTargetDialog = false }) { Text(text = "Cancel") }
            }
        )
    }
}
