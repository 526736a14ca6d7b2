package com.jaltevia.aiwallpapers

import androidx.compose.ui.test.assertTextContains
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A tall screen, so Home's three sections show at once, each with its first three cards whole. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w600dp-h1600dp")
class HomeExploreSearchTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun homeShowsServerSectionsFiltersByCategoryAndHeartAddsFavourite() {
        launchLumina()
        // Glass Prism is featured only, Alpine Lake newest only; Nebula Drift is featured and top trending.
        compose.await("Stub Glass Prism", "Stub Alpine Lake", "Stub Nature")
        compose.waitUntil(10_000) { compose.count("Stub Nebula Drift") == 2 }
        compose.onNodeWithText("Stub Nature").performClick()
        // While the category loads the grid shimmers; it must not claim there are no wallpapers.
        compose.onNodeWithText("No Wallpapers Found").assertDoesNotExist()
        compose.await("Stub Glass Prism", "Stub Nebula Drift", gone = true)
        compose.await("Stub Misty Pines", "Stub Alpine Lake")
        compose.onNode(hasContentDescription("Favorite") and hasAnyAncestor(hasText("Stub Alpine Lake"))).performClick()
        compose.onNodeWithText("Favorites").performClick()
        compose.await("Stub Misty Pines", gone = true)
        compose.await("Stub Alpine Lake", "1")
    }

    @Test
    fun exploreOpensCategoryAndTagSearches() {
        launchLumina()
        compose.onNodeWithText("Explore").performClick()
        compose.await("Lumina", gone = true) // Home's chips name the categories too
        compose.await("Stub Anime")
        compose.onNodeWithText("Stub Anime").performClick()
        compose.await("Stub Sakura Path", "Stub Spirit Forest")
        compose.await("Popular Categories", gone = true)
        compose.onNodeWithText("Stub Anime").assertExists()
        compose.onNodeWithContentDescription("Back").performClick()
        compose.onNodeWithText("Space").performClick()
        // No server wallpaper is titled or tagged "space", so the results are the offline samples.
        compose.await("Nebula Dreams", "Saturn Rings")
        compose.onNode(hasSetTextAction()).assertTextContains("Space")
    }

    @Test
    fun searchTypedQueryChipAndNoResults() {
        launchLumina()
        compose.onNodeWithContentDescription("Search").performClick()
        val field = compose.onNode(hasSetTextAction())
        field.performTextInput("neon")
        compose.await("Stub Neon Alley")
        field.performTextClearance()
        compose.onNodeWithText("Nature").performClick()
        compose.await("Misty Forest", "Ocean Sunset")
        field.performTextClearance()
        field.performTextInput("qwxzzy")
        compose.await("No results found")
    }
}
