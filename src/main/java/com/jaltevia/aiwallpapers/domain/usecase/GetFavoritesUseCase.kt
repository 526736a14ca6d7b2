/*
 * Exposes the favorites Flow from FavoriteRepository unchanged, so collectors see the list again
 * whenever the repository emits.
 */
package com.jaltevia.aiwallpapers.domain.usecase

import com.jaltevia.aiwallpapers.domain.model.Wallpaper
import com.jaltevia.aiwallpapers.domain.repository.FavoriteRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class GetFavoritesUseCase @Inject constructor(
    private val repository: FavoriteRepository
) {
    operator fun invoke(): Flow<List<Wallpaper>> = repository.getAllFavorites()
}
