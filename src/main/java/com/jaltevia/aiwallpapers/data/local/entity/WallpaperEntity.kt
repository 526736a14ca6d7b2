/*
 * Converts wallpapers between the domain model and rows of a Room table, storing the tag list as a
 * single comma-joined string in both directions.
 */
package com.jaltevia.aiwallpapers.data.local.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.jaltevia.aiwallpapers.domain.model.Wallpaper

/**
 * Each field maps directly to a column, and id is the primary key.
 */
@Entity(tableName = "wallpapers")
data class WallpaperEntity(
    @PrimaryKey val id: String,
    val title: String,
    val imageUrl: String,
    val thumbnailUrl: String,
    val categoryId: String,
    val categoryName: String,
    val tags: String,
    val width: Int,
    val height: Int,
    val isPremium: Boolean,
    val downloads: Long,
    val likes: Long,
    val createdAt: Long,
    val style: String,
    val color: String
) {
    /**
     * Splitting and dropping empty pieces turns "" into an empty list and "a,,b" into [a, b], so
     * any tag that contains a comma comes back as two tags.
     */
    fun toDomain(): Wallpaper =
        Wallpaper(
            id = id,
            title = title,
            imageUrl = imageUrl,
            thumbnailUrl = thumbnailUrl,
            categoryId = categoryId,
            categoryName = categoryName,
            tags = tags.split(",").filter { it.isNotEmpty() },
            width = width,
            height = height,
            isPremium = isPremium,
            downloads = downloads,
            likes = likes,
            createdAt = createdAt,
            style = style,
            color = color
        )
}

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
