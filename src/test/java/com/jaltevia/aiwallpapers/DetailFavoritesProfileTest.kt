/*
 * Drives the app's screens under Robolectric through three flows. The first opens a wallpaper's
 * detail, sets it as the home-screen wallpaper and downloads it. The second favourites two Home
 * cards, then multi-selects and deletes them in Favorites until the empty state shows. The third
 * changes Profile settings, checks they are still chosen after visiting the other tabs, and
 * follows the auto-change toggle into WorkManager. Results are read from on-screen text, from
 * Robolectric's WallpaperManager shadow, from the app's external Pictures directory and from the
 * unique work's states.
 */
package com.jaltevia.aiwallpapers

import android.app.WallpaperManager
import android.content.Context
import android.os.Environment
import androidx.compose.ui.test.assertIsNotSelected
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.work.Configuration
import androidx.work.WorkInfo.State
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.testing.WorkManagerTestInitHelper
import com.jaltevia.aiwallpapers.service.AutoChangeService
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w600dp-h1600dp")
class DetailFavoritesProfileTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * onNodeWithText fails when no node or more than one node carries the text, so this helper
     * only suits labels that are unique on screen at that moment.
     */
    private fun click(text: String) = compose.onNodeWithText(text).performClick()

    @Test
    fun detailShowsWallpaperSetsItAsHomeWallpaperAndDownloadsIt() {
        launchLumina()
        compose.await("Stub Misty Pines")
        // The title is on more than one Home node, where onNodeWithText would fail, so the first
        // match is tapped.
        compose.onAllNodesWithText("Stub Misty Pines").onFirst().performClick()
        compose.await("4K Ultra HD")
        // Waits until the title is left on a single node before the unique-text clicks below run
        // against the detail screen.
        compose.waitUntil(10_000) { compose.count("Stub Misty Pines") == 1 }
        click("Set wallpaper")
        click("Home screen")
        compose.await("Wallpaper set")
        // A non-null bitmap under FLAG_SYSTEM shows the home-screen wallpaper was set; the lock
        // screen is not checked.
        assertNotNull(shadowOf(WallpaperManager.getInstance(appContext())).getBitmap(WallpaperManager.FLAG_SYSTEM))
        click("Download")
        compose.await("Saved to lumina_stub-001.png")
        // The file name from the toast is looked up in the app's external Pictures directory. A
        // length above zero proves that image bytes were written, not just an empty file created.
        val file = File(appContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES), "lumina_stub-001.png")
        assertTrue(file.length() > 0)
    }

    @Test
    fun favoritesMultiSelectDeleteAllThenStartExploring() {
        launchLumina()
        compose.await("Stub Glass Prism", "Stub Alpine Lake")
        for (title in listOf("Stub Glass Prism", "Stub Alpine Lake")) {
            // Every card has its own Favorite button, so the match is narrowed to the one whose
            // ancestor holds the card's title.
            compose.onNode(hasContentDescription("Favorite") and hasAnyAncestor(hasText(title))).performClick()
        }
        click("Favorites")
        compose.await("2")
        // A long press enters selection mode with only the pressed card selected; Select All then
        // takes the count from 1 to 2.
        compose.onNodeWithText("Stub Glass Prism").performTouchInput { longClick() }
        compose.await("1 selected")
        compose.onNodeWithContentDescription("Select All").performClick()
        compose.await("2 selected")
        compose.onNodeWithContentDescription("Delete Selected").performClick()
        compose.await("No favorites yet")
        // Start Exploring leads to the screen headed "Popular Categories", which is Explore's
        // heading.
        click("Start Exploring")
        compose.await("Popular Categories")
    }

    @Test
    fun profileChangesSettingsKeepsThemAcrossTabsAndSchedulesAutoChange() {
        // Test WorkManager whose worker does nothing, so the first periodic run leaves the work ENQUEUED.
        val noOp = object : WorkerFactory() {
            // The factory ignores the worker class name, so whatever the app enqueues runs as this
            // empty worker.
            override fun createWorker(c: Context, name: String, p: WorkerParameters) =
                object : Worker(c, p) { override fun doWork() = Result.success() }
        }
        // Set up before the app launches, so the work that Profile schedules is recorded in this
        // test instance.
        WorkManagerTestInitHelper.initializeTestWorkManager(appContext(), Configuration.Builder().setWorkerFactory(noOp).build())
        // getWorkInfosForUniqueWork gives a future that get() blocks on. The list holds one entry
        // per work under the name, so a single-element result also shows that no second work was
        // added.
        fun states() = WorkManager.getInstance(appContext())
            .getWorkInfosForUniqueWork(AutoChangeService.WORK_NAME).get().map { it.state }
        launchLumina()
        click("Profile")
        click("Dark")
        compose.onNodeWithText("Dark").assertIsSelected()
        compose.onNodeWithText("System").assertIsNotSelected()
        click("Original")
        compose.onNodeWithText("Original").assertIsSelected()
        click("Clear Cache")
        compose.onNodeWithText("0 MB").assertExists()
        click("Auto-change Wallpaper")
        compose.onNodeWithText("Auto-change Wallpaper").assertIsOn()
        click("Weekly")
        // Exactly one work is listed once auto-change is on with Weekly chosen, and it waits as
        // ENQUEUED.
        assertEquals(listOf(State.ENQUEUED), states())
        // Switching tabs and back keeps Profile's settings.
        click("Home")
        compose.await("Stub Glass Prism")
        click("Explore")
        compose.await("Popular Categories")
        click("Profile")
        compose.await("Auto-change Wallpaper")
        // Each chosen option (theme, interval and the "Original" choice) must still be selected
        // after the round trip through Home and Explore.
        for (chosen in listOf("Dark", "Weekly", "Original")) compose.onNodeWithText(chosen).assertIsSelected()
        compose.onNodeWithText("0 MB").assertExists()
        compose.onNodeWithText("Auto-change Wallpaper").assertIsOn()
        click("Auto-change Wallpaper")
        compose.onNodeWithText("Auto-change Wallpaper").assertIsOff()
        // Turning the toggle off cancels the work. The record stays under the unique name with
        // state CANCELLED rather than vanishing.
        assertEquals(listOf(State.CANCELLED), states())
    }
}
