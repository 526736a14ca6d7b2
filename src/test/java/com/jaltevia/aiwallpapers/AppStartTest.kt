package com.jaltevia.aiwallpapers

import android.content.Context
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

fun appContext(): Context = ApplicationProvider.getApplicationContext()

/**
 * Starts MainActivity as Android would (LuminaApp, its Hilt component, real view models), against the
 * stub API with Firestore off; [onboarded] sets the onboarding flag first, so it opens on Home.
 */
fun launchLumina(onboarded: Boolean = true): ActivityScenario<MainActivity> {
    TestServer.useApi()
    TestServer.useFirestore(null)
    if (onboarded) appContext().getSharedPreferences("lumina_prefs", 0).edit().putBoolean("onboarding_completed", true).commit()
    return ActivityScenario.launch(MainActivity::class.java)
}

fun ComposeTestRule.count(text: String) = onAllNodesWithText(text).fetchSemanticsNodes().size

/** Waits (10 s at most) until every text is shown, or with [gone] until none is. */
fun ComposeTestRule.await(vararg texts: String, gone: Boolean = false) =
    waitUntil(10_000) { texts.all { (count(it) > 0) != gone } }

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun onboardingPagesThenSkipToHomeAndLaterStartsGoHome() {
        launchLumina(onboarded = false).use {
            compose.onNodeWithText("Discover AI Art").assertExists()
            compose.onNodeWithText("Next").performClick()
            compose.await("Curated Collections")
            compose.onNodeWithText("Skip").performClick()
            compose.await("Lumina")
            compose.await("Skip", "Discover AI Art", gone = true)
        }
        assertTrue(appContext().getSharedPreferences("lumina_prefs", 0).getBoolean("onboarding_completed", false))
        launchLumina(onboarded = false).use {
            compose.await("Lumina")
            compose.onNodeWithText("Discover AI Art").assertDoesNotExist()
        }
    }
}
