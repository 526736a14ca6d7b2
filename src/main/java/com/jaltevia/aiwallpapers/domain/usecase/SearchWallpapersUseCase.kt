/*
 * Forwards the search text to the repository as given, with no trimming or empty-query check, and
 * returns the resulting Flow.
 */
package com.jaltevia.aiwallpapers.domain.usecase

import com.jaltevia.aiwallpapers.domain.model.Wallpaper
import com.jaltevia.aiwallpapers.domain.repository.WallpaperRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class SearchWallpapersUseCase @Inject constructor(
    private val repository: WallpaperRepository
) {
    operator fun invoke(query: String): Flow<List<Wallpaper>> = repository.searchWallpapers(query)
}
