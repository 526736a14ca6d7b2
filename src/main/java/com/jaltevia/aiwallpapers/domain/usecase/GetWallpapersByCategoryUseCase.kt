/*
 * Forwards a category id to the repository and returns its wallpaper Flow; the id is passed
 * through without any validation.
 */
package com.jaltevia.aiwallpapers.domain.usecase

import com.jaltevia.aiwallpapers.domain.model.Wallpaper
import com.jaltevia.aiwallpapers.domain.repository.WallpaperRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class GetWallpapersByCategoryUseCase @Inject constructor(
    private val repository: WallpaperRepository
) {
    operator fun invoke(categoryId: String): Flow<List<Wallpaper>> = repository.getWallpapersByCategory(categoryId)
}
