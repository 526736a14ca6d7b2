/*
 * Declares the read-only wallpaper catalogue: every query returns a Flow that callers collect,
 * rather than a single value fetched once.
 */
package com.jaltevia.aiwallpapers.domain.repository

import com.jaltevia.aiwallpapers.domain.model.Category
import com.jaltevia.aiwallpapers.domain.model.Wallpaper

import kotlinx.coroutines.flow.Flow

interface WallpaperRepository {
    fun getCategories(): Flow<List<Category>>
    fun getFeaturedWallpapers(): Flow<List<Wallpaper>>
    fun getNewWallpapers(): Flow<List<Wallpaper>>
    fun getTrendingWallpapers(): Flow<List<Wallpaper>>
    /**
     * The nullable element lets an implementation emit null for an id it cannot find instead of
     * throwing.
     */
    fun getWallpaperById(id: String): Flow<Wallpaper?>
    fun getWallpapersByCategory(categoryId: String): Flow<List<Wallpaper>>
    fun searchWallpapers(query: String): Flow<List<Wallpaper>>
}
