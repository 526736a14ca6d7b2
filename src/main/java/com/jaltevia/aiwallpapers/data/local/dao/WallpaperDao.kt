package com.jaltevia.aiwallpapers.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.jaltevia.aiwallpapers.data.local.entity.WallpaperEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface WallpaperDao {
    /**
     * REPLACE overwrites a cached row with the same id, so the newest fetch wins.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertWallpapers(wallpapers: List<WallpaperEntity>)

    /**
     * The ids of every favourite; re-emits whenever the favorites table changes.
     */
    @Query("SELECT wallpaperId FROM favorites")
    fun getFavoriteIds(): Flow<List<String>>
}
