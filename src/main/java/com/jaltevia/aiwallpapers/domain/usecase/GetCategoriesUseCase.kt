/*
 * Gives callers the repository's category Flow through an injectable object called like a
 * function, with no mapping or caching added here.
 */
package com.jaltevia.aiwallpapers.domain.usecase

import com.jaltevia.aiwallpapers.domain.model.Category
import com.jaltevia.aiwallpapers.domain.repository.WallpaperRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class GetCategoriesUseCase @Inject constructor(
    private val repository: WallpaperRepository
) {
    operator fun invoke(): Flow<List<Category>> = repository.getCategories()
}
