/*
 * Checks that favourites stored in Room and the onboarding flag stored in shared preferences
 * outlive the objects that wrote them. Each test writes through one instance built by AppModule,
 * then reads through a fresh one over the same storage. The @Before step makes the API fail and
 * gives Firestore no data, so no remote source feeds in.
 */
package com.jaltevia.aiwallpapers.data

import androidx.test.core.app.ApplicationProvider
import com.jaltevia.aiwallpapers.LuminaApp
import com.jaltevia.aiwallpapers.TestServer
import com.jaltevia.aiwallpapers.data.repository.FavoriteRepositoryImpl
import com.jaltevia.aiwallpapers.data.repository.UserPreferencesRepositoryImpl
import com.jaltevia.aiwallpapers.di.AppModule
import com.jaltevia.aiwallpapers.util.SampleData
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A "restart" is a new database / repository instance over the same file the app uses. */
@RunWith(RobolectricTestRunner::class)
class PersistenceTest {
    private val app = ApplicationProvider.getApplicationContext<LuminaApp>()

    @Before
    fun offline() {
        // A dead port for the API and no Firestore data file.
        TestServer.failApi(); TestServer.useFirestore(null)
    }

    @Test
    fun favouritesSurviveARestart() = runBlocking {
        val wallpaper = SampleData.wallpapers[4]
        val first = AppModule.provideDatabase(app)
        FavoriteRepositoryImpl(first.wallpaperDao(), first.favoriteDao()).addFavorite(wallpaper)
        // The first database is closed before reopening, so the second instance only sees what
        // reached the file.
        first.close()

        val db = AppModule.provideDatabase(app)
        val repo = FavoriteRepositoryImpl(db.wallpaperDao(), db.favoriteDao())
        // The wallpaper comes back equal to the one stored except that isFavorite is now true.
        assertEquals(listOf(wallpaper.copy(isFavorite = true)), repo.getAllFavorites().first())
        assertTrue(repo.isFavorite(wallpaper.id).first())
        repo.removeFavorite(wallpaper.id)
        // After removal the favourites list is empty and isFavorite for that id turns false.
        assertEquals(emptyList<Any>(), repo.getAllFavorites().first())
        assertFalse(repo.isFavorite(wallpaper.id).first())
        db.close()
    }

    @Test
    fun onboardingFlagSurvivesARestart() = runBlocking {
        val before = UserPreferencesRepositoryImpl(AppModule.provideSharedPreferences(app))
        // The flag starts false because preferences begin empty in each Robolectric test.
        assertFalse(before.isOnboardingCompleted().first())
        before.setOnboardingCompleted(true)
        // A second repository over newly provided preferences reads the true that the first one
        // wrote.
        assertTrue(UserPreferencesRepositoryImpl(AppModule.provideSharedPreferences(app)).isOnboardingCompleted().first())
    }
}
