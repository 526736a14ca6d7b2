/*
 * Reads wallpapers and categories from Firestore through suspending queries. Each query awaits one
 * Firestore task and maps the returned documents onto the domain models. Wallpaper queries share
 * the "wallpapers" collection, while categories come from their own collection. The methods hold
 * no state beyond the injected instance, so they can be called in any order.
 */
package com.jaltevia.aiwallpapers.data.remote

import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Query
import com.jaltevia.aiwallpapers.domain.model.Category
import com.jaltevia.aiwallpapers.domain.model.Wallpaper
import javax.inject.Inject
import kotlinx.coroutines.tasks.await

/**
 * Source de wallpapers desde Firestore.
 * Sin Firestore o ante cualquier error devuelve una lista vacía (o null en getById).
 */

class FirebaseWallpaperSource @Inject constructor(
    private val firestore: FirebaseFirestore?
) {
    /**
     * This getter is re-evaluated on each access and is null whenever firestore is null, so each
     * call chain short-circuits to its fallback.
     */
    private val col get() = firestore?.collection("wallpapers")

    suspend fun getTrending(): List<Wallpaper> = try {
        // Returns the 20 documents with the highest download counts, highest first.
        col?.orderBy("downloads", Query.Direction.DESCENDING)
            ?.limit(20)?.get()?.await()
            ?.toObjects(Wallpaper::class.java) ?: emptyList()
    } catch (e: Exception) {
        emptyList()
    }

    suspend fun getFeatured(): List<Wallpaper> = try {
        // There is no limit here, so every featured document is fetched.
        col?.whereEqualTo("featured", true)
            ?.get()?.await()
            ?.toObjects(Wallpaper::class.java) ?: emptyList()
    } catch (e: Exception) {
        emptyList()
    }

    suspend fun getByCategory(categoryId: String): List<Wallpaper> = try {
        col?.whereEqualTo("categoryId", categoryId)
            ?.get()?.await()
            ?.toObjects(Wallpaper::class.java) ?: emptyList()
    } catch (e: Exception) {
        emptyList()
    }

    /**
     * A missing document makes toObject return null, the same result as an error.
     */
    suspend fun getById(id: String): Wallpaper? = try {
        col?.document(id)?.get()?.await()?.toObject(Wallpaper::class.java)
    } catch (e: Exception) {
        null
    }

    suspend fun search(query: String): List<Wallpaper> = try {
        // The lowercased query must equal a stored tag exactly, so "Cats" matches the tag "cats"
        // but not "cat".
        col?.whereArrayContains("tags", query.lowercase())
            ?.limit(30)?.get()?.await()
            ?.toObjects(Wallpaper::class.java) ?: emptyList()
    } catch (e: Exception) {
        emptyList()
    }

    suspend fun getCategories(): List<Category> = try {
        firestore?.collection("categories")
            ?.orderBy("sortOrder", Query.Direction.ASCENDING)
            ?.get()?.await()
            ?.toObjects(Category::class.java) ?: emptyList()
    } catch (e: Exception) {
        emptyList()
    }

    suspend fun getNew(): List<Wallpaper> = try {
        // Returns the 30 most recent documents by createdAt.
        col?.orderBy("createdAt", Query.Direction.DESCENDING)
            ?.limit(30)?.get()?.await()
            ?.toObjects(Wallpaper::class.java) ?: emptyList()
    } catch (e: Exception) {
        emptyList()
    }
}
