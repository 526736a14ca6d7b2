package com.jaltevia.aiwallpapers.service

import android.app.WallpaperManager
import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker.Result
import androidx.work.testing.TestListenableWorkerBuilder
import com.jaltevia.aiwallpapers.LuminaApp
import com.jaltevia.aiwallpapers.TestServer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AutoChangeServiceTest {
    private val app = ApplicationProvider.getApplicationContext<LuminaApp>()

    // Built by WorkManager's factory, i.e. hilt-work's HiltWorkerFactory and the app's component, with
    // no input, as the scheduled work runs: a random category, which the stub server also serves.
    private fun runWorker() = runBlocking {
        TestListenableWorkerBuilder<AutoChangeService>(app)
            .setWorkerFactory(app.workManagerConfiguration.workerFactory)
            .build().doWork()
    }

    private fun homeBitmap() = shadowOf(WallpaperManager.getInstance(app)).getBitmap(WallpaperManager.FLAG_SYSTEM)

    @Test
    fun setsAWallpaperOfTheCategory() {
        TestServer.useApi(); TestServer.useFirestore(null)
        assertEquals(Result.success(), runWorker())
        // The stub server's 64x114 placeholder.
        assertEquals(listOf(64, 114), homeBitmap()?.let { listOf(it.width, it.height) })
    }

    @Test
    fun retriesWhenNoImageCanBeLoaded() {
        // Falls back to SampleData, whose image host does not resolve.
        TestServer.failApi(); TestServer.useFirestore(null)
        assertEquals(Result.retry(), runWorker())
        assertNull(homeBitmap())
    }

    @Test
    fun downloadOfAMissingImageFails() = runBlocking {
        TestServer.useApi(); TestServer.useFirestore(null)
        val url = "http://127.0.0.1:${TestServer.server.port()}/images/none.png"
        val result = DownloadService().downloadAndSaveImage(app, url, "none.png")
        assertEquals("HTTP 404", result.exceptionOrNull()?.message)
    }
}
