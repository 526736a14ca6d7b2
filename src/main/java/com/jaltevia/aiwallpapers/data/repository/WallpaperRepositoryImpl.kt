package com.jaltevia.aiwallpapers.data.repository

import com.jaltevia.aiwallpapers.data.local.dao.WallpaperDao
import com.jaltevia.aiwallpapers.data.local.entity.toEntity
import com.jaltevia.aiwallpapers.data.remote.FirebaseWallpaperSource
import com.jaltevia.aiwallpapers.data.remote.SquareBrothersApiSource
import com.jaltevia.aiwallpapers.domain.model.Category
import com.jaltevia.aiwallpapers.domain.model.Wallpaper
import com.jaltevia.aiwallpapers.domain.repository.WallpaperRepository
import com.jaltevia.aiwallpapers.util.SampleData
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow

/**
 * Repository wallpaper — 2-layer:
 *   Layer 1 (primary): Squarebrother REST API
 *   Layer 2 (fallback): Firebase Firestore (via FirebaseWallpaperSource), doar dacă API-ul întoarce rezultat gol
 *
 * Dacă nicio sursă nu dă rezultate (sau apare o excepție) → date locale din SampleData.
 * Wallpaper-urile obținute sunt salvate în Room (cache).
 */
class WallpaperRepositoryImpl @Inject constructor(
    private val apiSource: SquareBrothersApiSource,
    private val firebaseSource: FirebaseWallpaperSource,
    private val wallpaperDao: WallpaperDao
) : WallpaperRepository {

    override fun getTrendingWallpapers(): Flow<List<Wallpaper>> = flow {
        // Try Squarebrother API first, Firebase if the API result is empty
        var wallpapers = try {
            // Firebase is asked only when the API returns an empty list; if either call throws,
            // the catch yields an empty list and SampleData is used instead.
            apiSource.getTrending().ifEmpty { firebaseSource.getTrending() }
        } catch (_: Exception) { emptyList() }

        // Offline-first: fallback la date locale hardcodate dacă ambele surse sunt goale
        if (wallpapers.isEmpty()) {
            wallpapers = SampleData.wallpapers.sortedByDescending { it.downloads }
        }

        // Cache în Room pentru offline
        try { wallpaperDao.insertWallpapers(wallpapers.map { it.toEntity() }) } catch (_: Exception) {}
        // Cache failures are swallowed so the list is still emitted. Sample data is cached too
        // when it is used as the fallback.
        emit(wallpapers)
    }.withFavorites()

    /**
     * The flow is cold, so every collection fetches again; it emits that one list again, re-marked,
     * whenever favourites change.
     */
    override fun getFeaturedWallpapers(): Flow<List<Wallpaper>> = flow {
        var wallpapers = try {
            apiSource.getFeatured().ifEmpty { firebaseSource.getFeatured() }
        } catch (_: Exception) { emptyList() }

        // Offline-first fallback
        if (wallpapers.isEmpty()) {
            // The first three samples, in their stored order, stand in for featured wallpapers.
            wallpapers = SampleData.wallpapers.take(3)
        }

        try { wallpaperDao.insertWallpapers(wallpapers.map { it.toEntity() }) } catch (_: Exception) {}
        emit(wallpapers)
    }.withFavorites()

    override fun getWallpapersByCategory(categoryId: String): Flow<List<Wallpaper>> = flow {
        var wallpapers = try {
            apiSource.getByCategory(categoryId).ifEmpty { firebaseSource.getByCategory(categoryId) }
        } catch (_: Exception) { emptyList() }

        // Offline-first fallback
        if (wallpapers.isEmpty()) {
            // An unknown category gets every sample rather than an empty screen.
            wallpapers = SampleData.wallpapers.filter { it.categoryId == categoryId }
                .ifEmpty { SampleData.wallpapers }
        }

        try { wallpaperDao.insertWallpapers(wallpapers.map { it.toEntity() }) } catch (_: Exception) {}
        emit(wallpapers)
    }.withFavorites()

    override fun getWallpaperById(id: String): Flow<Wallpaper?> = flow {
        var wallpaper = try {
            apiSource.getById(id) ?: firebaseSource.getById(id)
        } catch (_: Exception) { null }

        // Offline-first fallback
        if (wallpaper == null) {
            // An id that no source knows emits null.
            wallpaper = SampleData.wallpapers.find { it.id == id }
        }

        wallpaper?.let {
            try { wallpaperDao.insertWallpapers(listOf(it.toEntity())) } catch (_: Exception) {}
        }
        emit(wallpaper)
    }.combine(wallpaperDao.getFavoriteIds()) { wallpaper, ids -> wallpaper?.copy(isFavorite = wallpaper.id in ids) }

    /**
     * Search results are never written to Room.
     */
    override fun searchWallpapers(query: String): Flow<List<Wallpaper>> = flow {
        var results = try {
            apiSource.search(query).ifEmpty { firebaseSource.search(query) }
        } catch (_: Exception) { emptyList() }

        // Offline search by title, category, tags, style
        val q = query.trim().lowercase()
        // A blank query trims to "", which every field contains, so all samples match.
        if (results.isEmpty()) {
            results = SampleData.wallpapers.filter { wp ->
                wp.title.lowercase().contains(q) ||
                        wp.categoryName.lowercase().contains(q) ||
                        wp.tags.any { it.lowercase().contains(q) } ||
                        wp.style.lowercase().contains(q)
            }
        }

        emit(results)
    }.withFavorites()

    /**
     * Categories are emitted without being cached.
     */
    override fun getCategories(): Flow<List<Category>> = flow {
        val categories = try {
            apiSource.getCategories().ifEmpty { firebaseSource.getCategories() }
        } catch (_: Exception) { emptyList() }

        // Offline-first: categorii hardcodate
        emit(categories.ifEmpty { SampleData.categories })
    }

    override fun getNewWallpapers(): Flow<List<Wallpaper>> = flow {
        var wallpapers = try {
            apiSource.getNew().ifEmpty { firebaseSource.getNew() }
        } catch (_: Exception) { emptyList() }

        // Offline-first: sortate după dată (cele mai noi primele)
        if (wallpapers.isEmpty()) {
            // Newest first, by createdAt.
            wallpapers = SampleData.wallpapers.sortedByDescending { it.createdAt }
        }

        try { wallpaperDao.insertWallpapers(wallpapers.map { it.toEntity() }) } catch (_: Exception) {}
        emit(wallpapers)
    }.withFavorites()

    /**
     * Sets isFavorite from the favorites table, and emits the list again whenever favourites change.
     */
    private fun Flow<List<Wallpaper>>.withFavorites(): Flow<List<Wallpaper>> =
        combine(wallpaperDao.getFavoriteIds()) { list, ids -> list.map { it.copy(isFavorite = it.id in ids) } }
}
