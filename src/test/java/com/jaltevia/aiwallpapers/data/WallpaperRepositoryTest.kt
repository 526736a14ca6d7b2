/*
 * Exercises WallpaperRepositoryImpl as the app wires it. The source order is the API first, then
 * Firestore, then SampleData. Each test uses TestServer's system properties to make the API answer
 * or fail and to give Firestore a data file or none. It then checks whose wallpapers come back, in
 * what order, and that the trending list is cached in Room's wallpapers table. Favourites from
 * FavoriteRepositoryImpl share the same database and are marked on lists and single lookups.
 */
package com.jaltevia.aiwallpapers.data

import androidx.test.core.app.ApplicationProvider
import com.jaltevia.aiwallpapers.LuminaApp
import com.jaltevia.aiwallpapers.TestServer
import com.jaltevia.aiwallpapers.data.remote.FirebaseWallpaperSource
import com.jaltevia.aiwallpapers.data.remote.SquareBrothersApiSource
import com.jaltevia.aiwallpapers.data.repository.FavoriteRepositoryImpl
import com.jaltevia.aiwallpapers.data.repository.WallpaperRepositoryImpl
import com.jaltevia.aiwallpapers.di.AppModule
import com.jaltevia.aiwallpapers.domain.model.Wallpaper
import com.jaltevia.aiwallpapers.util.SampleData
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The repository as the app wires it: real API source, Firestore (or null) from AppModule, the app's Room file. */
@RunWith(RobolectricTestRunner::class)
class WallpaperRepositoryTest {
    private val app = ApplicationProvider.getApplicationContext<LuminaApp>()
    private val db = AppModule.provideDatabase(app)
    private val fs = "src/test/resources/firestore-test.json"

    @After
    fun close() = db.close()

    /**
     * Each call asks AppModule.provideFirestore again, so a repository built after useFirestore
     * changes reads the new data file.
     */
    private fun repo() = WallpaperRepositoryImpl(
        SquareBrothersApiSource(), FirebaseWallpaperSource(AppModule.provideFirestore()), db.wallpaperDao())

    /**
     * Room rejects queries on the main thread, which runBlocking runs on here, so the read moves
     * to the IO dispatcher.
     */
    private suspend fun cachedTitles() = withContext(Dispatchers.IO) {
        // c.count fixes the list size, and each element advances the cursor one row before reading
        // the title column.
        db.query("SELECT title FROM wallpapers", null).use { c -> List(c.count) { c.moveToNext(); c.getString(0) } }
    }

    /** Every list comes from one source, in the app's orders; the trending list is what Room now holds. */
    private fun checkLists(from: (Wallpaper) -> Boolean, namePrefix: String): WallpaperRepositoryImpl = runBlocking {
        val repo = repo()
        val trending = repo.getTrendingWallpapers().first()
        assertTrue(trending.size > 1 && trending.all(from))
        assertEquals(trending.sortedByDescending { it.downloads }, trending)
        // Sorting both sides compares the titles as a multiset, so the order of Room rows does not
        // matter.
        assertEquals(trending.map { it.title }.sorted(), cachedTitles().sorted())
        val new = repo.getNewWallpapers().first()
        assertTrue(new.size > 1 && new.all(from))
        assertEquals(new.sortedByDescending { it.createdAt }, new)
        val cats = repo.getCategories().first()
        assertTrue(cats.size > 1 && cats.all { it.name.startsWith(namePrefix) })
        assertEquals(cats.sortedBy { it.sortOrder }, cats)
        repo
    }

    @Test
    fun apiIsAskedFirstEvenWhenFirestoreIsUp() = runBlocking {
        TestServer.useApi(); TestServer.useFirestore(fs)
        // Firestore has data here, yet every title has the "Stub " prefix, so the API answered.
        val repo = checkLists({ it.title.startsWith("Stub ") }, "Stub ")
        assertEquals(listOf("Stub Neon Alley"), repo.searchWallpapers("neon").first().map { it.title })
        assertTrue(repo.getWallpapersByCategory("space").first().all { it.categoryId == "space" && it.title.startsWith("Stub ") })
        // A lookup by id reaches the API's single-wallpaper action.
        assertEquals("Stub Nebula Drift", repo.getWallpaperById("stub-003").first()?.title)
        // Unknown everywhere (the API's 404, no Firestore document, no sample): not found, not another wallpaper.
        assertNull(repo.getWallpaperById("nope").first())
    }

    @Test
    fun firestoreWhenApiFails() = runBlocking {
        TestServer.failApi(); TestServer.useFirestore(fs)
        val repo = checkLists({ it.title.startsWith("Fs ") }, "Fs ")
        // orderBy("downloads") leaves out fs-c, which lacks the field; the category filter keeps it.
        assertEquals(listOf("Fs Bay", "Fs Aurora"), repo.getTrendingWallpapers().first().map { it.title })
        assertEquals(listOf("Fs Aurora", "Fs Cliff"), repo.getWallpapersByCategory("fs-sky").first().map { it.title })
        // Categories come ordered by sortOrder, which puts fs-sky before fs-sea.
        assertEquals(listOf("fs-sky", "fs-sea"), repo.getCategories().first().map { it.id })
        val aurora = repo.getFeaturedWallpapers().first().single()
        // isPremium and the tag list are mapped from the Firestore document.
        assertEquals(listOf("fs-a", "true", "[aurora, night]"), listOf(aurora.id, "${aurora.isPremium}", "${aurora.tags}"))
        assertEquals(aurora, repo.getWallpaperById("fs-a").first())
        // Search matches a whole tag equal to the lowercased query; a partial word falls through to SampleData.
        assertEquals(listOf("Fs Aurora", "Fs Bay"), repo.searchWallpapers("NIGHT").first().map { it.title })
        assertEquals(listOf("Night Train"), repo.searchWallpapers("nigh").first().map { it.title })
        // Trending keeps the 20 most downloaded.
        val many = File.createTempFile("fsmany", ".json").apply {
            // Writes 25 documents, g1 to g25, each with downloads equal to its number.
            writeText("""{"wallpapers":[${(1..25).joinToString(",") { """{"id":"g$it","downloads":$it}""" }}]}""")
        }
        TestServer.useFirestore(many.path)
        // Sorted by downloads, g25 comes first and g6 is 20th; g1 to g5 are dropped.
        assertEquals((25 downTo 6).map { "g$it" }, repo().getTrendingWallpapers().first().map { it.id })
    }

    @Test
    fun favouritesAreMarkedInListsAndByIdAndFollowChanges() = runBlocking {
        // Neither remote source answers, so the lists come from SampleData.
        TestServer.failApi(); TestServer.useFirestore(null)
        val repo = repo()
        val favourites = FavoriteRepositoryImpl(db.wallpaperDao(), db.favoriteDao())
        favourites.addFavorite(SampleData.wallpapers[1])
        // Only the favourited sample, alpine-lake, is marked in the trending list.
        assertEquals(listOf("alpine-lake"), repo.getTrendingWallpapers().first().filter { it.isFavorite }.map { it.id })
        assertEquals(true, repo.getWallpaperById("alpine-lake").first()?.isFavorite)
        // A list being collected is emitted again, unmarked, once the favourite is removed.
        val marks = withTimeout(10_000) {
            // When the first emission shows the flag set, the favourite is removed inside onEach.
            // take(2) then ends collection at the next emission, and the timeout turns a missing
            // re-emission into a failure instead of a hang.
            repo.getNewWallpapers().map { list -> list.single { it.id == "alpine-lake" }.isFavorite }
                .onEach { if (it) favourites.removeFavorite("alpine-lake") }.take(2).toList()
        }
        assertEquals(listOf(true, false), marks)
    }

    @Test
    fun sampleDataWhenNeitherAnswers() = runBlocking {
        TestServer.failApi(); TestServer.useFirestore(null)
        val repo = checkLists({ it in SampleData.wallpapers }, "")
        assertEquals(SampleData.wallpapers.sortedByDescending { it.downloads }, repo.getTrendingWallpapers().first())
        // The featured list is the first three samples.
        assertEquals(SampleData.wallpapers.take(3), repo.getFeaturedWallpapers().first())
        assertEquals(SampleData.categories, repo.getCategories().first())
        assertEquals(listOf("nebula-dreams", "saturn-rings"), repo.getWallpapersByCategory("space").first().map { it.id })
        // An unknown category gives the whole sample list rather than an empty one.
        assertEquals(SampleData.wallpapers, repo.getWallpapersByCategory("unknown").first())
        // The query is trimmed before matching, so " Neon " finds the two neon titles.
        assertEquals(listOf("Neon City", "Synthwave Grid"), repo.searchWallpapers(" Neon ").first().map { it.title })
        // Thirteen rows are cached: the trending list checked above, which equals every sample
        // wallpaper.
        assertEquals(13, cachedTitles().size)
    }
}
