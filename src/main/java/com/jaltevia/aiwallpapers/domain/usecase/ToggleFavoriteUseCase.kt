/*
 * Flips whether a wallpaper is stored as a favorite, reading the current state once from the
 * isFavorite flow and then adding or removing it through FavoriteRepository.
 */
package com.jaltevia.aiwallpapers.domain.usecase

import com.jaltevia.aiwallpapers.domain.model.Wallpaper
import com.jaltevia.aiwallpapers.domain.repository.FavoriteRepository
import com.jaltevia.aiwallpapers.domain.repository.WallpaperRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull

/**
 * Toggles favorite status for a wallpaper.
 */
class ToggleFavoriteUseCase @Inject constructor(
    private val favoriteRepository: FavoriteRepository,
    private val wallpaperRepository: WallpaperRepository
) {
    suspend operator fun invoke(wallpaper: Wallpaper) {
        // first() suspends until the flow emits, takes that single value and stops collecting.
        val isFav = favoriteRepository.isFavorite(wallpaper.id).first()
        if (isFav) {
            favoriteRepository.removeFavorite(wallpaper.id)
        } else {
            favoriteRepository.addFavorite(wallpaper)
        }
    }

    /**
     * Removing needs only the id, but adding needs a full Wallpaper, so it is fetched from
     * WallpaperRepository.
     */
    suspend operator fun invoke(wallpaperId: String) {
        val isFav = favoriteRepository.isFavorite(wallpaperId).first()
        if (isFav) {
            favoriteRepository.removeFavorite(wallpaperId)
        } else {
            // If the flow emits null or completes empty, firstOrNull yields null and nothing is
            // added, with no error.
            val wallpaper = wallpaperRepository.getWallpaperById(wallpaperId).firstOrNull()
            wallpaper?.let {
                favoriteRepository.addFavorite(it)
            }
        }
    }
}
