package com.jaltevia.aiwallpapers.data.local

import androidx.room.Database
import androidx.room.RoomDatabase
import com.jaltevia.aiwallpapers.data.local.dao.FavoriteDao
import com.jaltevia.aiwallpapers.data.local.dao.WallpaperDao
import com.jaltevia.aiwallpapers.data.local.entity.FavoriteEntity
import com.jaltevia.aiwallpapers.data.local.entity.WallpaperEntity

/**
 * Version 1 with no migrations: changing an entity needs a version bump and a migration.
 */
@Database(entities = [WallpaperEntity::class, FavoriteEntity::class], version = 1, exportSchema = false)
abstract class LuminaDatabase : RoomDatabase() {
    abstract fun wallpaperDao(): WallpaperDao
    abstract fun favoriteDao(): FavoriteDao
}
