/*
 * Looks up one wallpaper by forwarding the id to the repository; a null emission for an unknown id
 * reaches the caller unchanged.
 */
package com.jaltevia.aiwallpapers.domain.usecase

import com.jaltevia.aiwallpapers.domain.model.Wallpaper
import com.jaltevia.aiwallpapers.domain.repository.WallpaperRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class GetWallpaperByIdUseCase @Inject constructor(
    private val repository: WallpaperRepository
) {
    operator fun invoke(id: String): Flow<Wallpaper?> = repository.getWallpaperById(id)
}
