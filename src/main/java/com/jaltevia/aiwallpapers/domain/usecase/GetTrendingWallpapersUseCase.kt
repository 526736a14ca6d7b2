/*
 * Hands back the trending-wallpaper Flow from WallpaperRepository without filtering, so collectors
 * receive exactly what the repository emits.
 */
package com.jaltevia.aiwallpapers.domain.usecase

import com.jaltevia.aiwallpapers.domain.model.Wallpaper
import com.jaltevia.aiwallpapers.domain.repository.WallpaperRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class GetTrendingWallpapersUseCase @Inject constructor(
    private val repository: WallpaperRepository
) {
    operator fun invoke(): Flow<List<Wallpaper>> = repository.getTrendingWallpapers()
}
