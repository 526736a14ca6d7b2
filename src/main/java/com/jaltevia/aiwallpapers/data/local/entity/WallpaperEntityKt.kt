@file:JvmName("WallpaperEntityKt")

package com.jaltevia.aiwallpapers.data.local.entity

import com.jaltevia.aiwallpapers.domain.model.Wallpaper

// === Mappers extensions for quick conversions ===

fun Wallpaper.toEntity(): WallpaperEntity =
    WallpaperEntity(
        id = id,
        title = title,
        imageUrl = imageUrl,
        thumbnailUrl = thumbnailUrl,
        categoryId = categoryId,
        categoryName = categoryName,
        tags = tags.joinToString(","),
        width = width,
        height = height,
        isPremium = isPremium,
        downloads = downloads,
        likes = likes,
        createdAt = createdAt,
        style = style,
        color = color
    )
