package com.jaltevia.aiwallpapers.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import com.jaltevia.aiwallpapers.data.local.entity.WallpaperEntity

@Dao
interface WallpaperDao {
    /**
     * REPLACE overwrites a cached row with the same id, so the newest fetch wins.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertWallpapers(wallpapers: List<WallpaperEntity>)
}
