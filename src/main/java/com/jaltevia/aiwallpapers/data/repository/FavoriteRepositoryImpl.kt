package com.jaltevia.aiwallpapers.data.repository

import com.jaltevia.aiwallpapers.data.local.dao.FavoriteDao
import com.jaltevia.aiwallpapers.data.local.dao.WallpaperDao
import com.jaltevia.aiwallpapers.data.local.entity.FavoriteEntity
import com.jaltevia.aiwallpapers.data.local.entity.toEntity
import com.jaltevia.aiwallpapers.domain.model.Wallpaper
import com.jaltevia.aiwallpapers.domain.repository.FavoriteRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class FavoriteRepositoryImpl @Inject constructor(
    private val wallpaperDao: WallpaperDao,
    private val favoriteDao: FavoriteDao
) : FavoriteRepository {

    /**
     * Rows carry no favourite flag, so every wallpaper from this list is marked as a favourite.
     */
    override fun getAllFavorites(): Flow<List<Wallpaper>> =
        favoriteDao.getAllFavorites().map { rows -> rows.map { it.toDomain().copy(isFavorite = true) } }

    override fun isFavorite(wallpaperId: String): Flow<Boolean> = favoriteDao.isFavorite(wallpaperId)

    /**
     * The wallpaper row is written first, because the favourites list joins favorites to
     * wallpapers and leaves out favourites without a row.
     */
    override suspend fun addFavorite(wallpaper: Wallpaper) {
        wallpaperDao.insertWallpapers(listOf(wallpaper.toEntity()))
        favoriteDao.insertFavorite(FavoriteEntity(wallpaperId = wallpaper.id, addedAt = System.currentTimeMillis()))
    }

    override suspend fun removeFavorite(wallpaperId: String) {
        favoriteDao.deleteFavorite(wallpaperId)
    }
}
