/*
 * The single activity: its content is the themed navigation graph, and its Hilt base class injects
 * it during super.onCreate.
 */
package com.jaltevia.aiwallpapers

import android.os.Bundle
import androidx.activity.compose.setContent
import com.jaltevia.aiwallpapers.ui.navigation.LuminaNavHost
import com.jaltevia.aiwallpapers.ui.theme.LuminaTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set after super.onCreate, so injection and the saved-state holder are ready before any
        // screen asks for a view model.
        setContent {
            LuminaTheme {
                LuminaNavHost()
            }
        }
    }
}
