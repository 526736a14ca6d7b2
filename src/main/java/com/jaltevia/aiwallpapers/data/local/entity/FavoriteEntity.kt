package com.jaltevia.aiwallpapers.data.local.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Holds only the id; the wallpaper itself lives in the wallpapers table, so a favourite lists only
 * while its wallpaper row exists.
 */
@Entity(tableName = "favorites")
data class FavoriteEntity(
    @PrimaryKey val wallpaperId: String,
    val addedAt: Long
)
