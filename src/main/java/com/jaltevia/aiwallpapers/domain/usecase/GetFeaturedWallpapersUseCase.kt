/*
 * Passes the featured-wallpaper Flow through from WallpaperRepository untouched; the repository
 * alone decides which wallpapers count as featured.
 */
package com.jaltevia.aiwallpapers.domain.usecase

import com.jaltevia.aiwallpapers.domain.model.Wallpaper
import com.jaltevia.aiwallpapers.domain.repository.WallpaperRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class GetFeaturedWallpapersUseCase @Inject constructor(
    private val repository: WallpaperRepository
) {
    operator fun invoke(): Flow<List<Wallpaper>> = repository.getFeaturedWallpapers()
}
