/*
 * Declares favorite-wallpaper storage as two Flow reads that callers collect, plus suspend add and
 * remove calls; removal and lookup need only the wallpaper id.
 */
package com.jaltevia.aiwallpapers.domain.repository

import com.jaltevia.aiwallpapers.domain.model.Wallpaper

import kotlinx.coroutines.flow.Flow

interface FavoriteRepository {
    fun getAllFavorites(): Flow<List<Wallpaper>>
    fun isFavorite(wallpaperId: String): Flow<Boolean>
    suspend fun addFavorite(wallpaper: Wallpaper)
    suspend fun removeFavorite(wallpaperId: String)
}
