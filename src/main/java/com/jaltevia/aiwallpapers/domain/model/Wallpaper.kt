/*
 * Holds one wallpaper's catalog data as a serializable value whose fields all have defaults, and
 * derives its aspect ratio and a resolution tier from its pixel size.
 */
package com.jaltevia.aiwallpapers.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class Wallpaper(
    val id: String = "",
    val title: String = "",
    val imageUrl: String = "",
    val thumbnailUrl: String = "",
    val categoryId: String = "",
    val categoryName: String = "",
    val tags: List<String> = emptyList(),
    val width: Int = 1080,
    val height: Int = 1920,
    val isPremium: Boolean = false,
    val isFavorite: Boolean = false,
    val downloads: Long = 0L,
    val likes: Long = 0L,
    val createdAt: Long = 0L,
    val style: String = "",
    val color: String = ""
) {
    /**
     * A height of zero or less gives 0.56, close to the default 1080/1920 ratio of 0.5625.
     */
    val aspectRatio: Float get() = if (height > 0) width.toFloat() / height.toFloat() else 0.56f
    val resolution: String get() = "$width × $height"
    /**
     * The first match wins, largest tier first, and either side counts: the default 1080 × 1920
     * reaches Full HD through its height.
     */
    val resolutionLabel: String get() = when {
        width >= 3840 || height >= 3840 -> "4K Ultra HD"
        width >= 2560 || height >= 2560 -> "2K QHD"
        width >= 1920 || height >= 1920 -> "Full HD"
        width >= 1080 || height >= 1080 -> "HD"
        else -> "Standard"
    }
}
