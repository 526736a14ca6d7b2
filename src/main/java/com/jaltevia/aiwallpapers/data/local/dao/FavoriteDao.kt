/*
 * Room queries over the favorites table. Rows are added or replaced by wallpaper id and deleted by
 * id. They are read either as the joined wallpaper rows or as a single exists flag, both as flows.
 */
package com.jaltevia.aiwallpapers.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.jaltevia.aiwallpapers.data.local.entity.FavoriteEntity
import com.jaltevia.aiwallpapers.data.local.entity.WallpaperEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface FavoriteDao {
    /**
     * REPLACE on the wallpaperId key means favouriting the same wallpaper again overwrites
     * addedAt, moving it to the top of the list.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertFavorite(favorite: FavoriteEntity)

    @Query("DELETE FROM favorites WHERE wallpaperId = :wallpaperId")
    suspend fun deleteFavorite(wallpaperId: String)

    /**
     * Inner join, so a favourite without a wallpaper row is left out; newest favourite first.
     * Re-emits whenever either table changes.
     */
    @Query(
        "SELECT wallpapers.* FROM wallpapers INNER JOIN favorites ON favorites.wallpaperId = wallpapers.id " +
            "ORDER BY favorites.addedAt DESC"
    )
    fun getAllFavorites(): Flow<List<WallpaperEntity>>

    /**
     * EXISTS yields 1 or 0, which Room maps to true or false; the flow emits again whenever
     * favorites changes.
     */
    @Query("SELECT EXISTS(SELECT 1 FROM favorites WHERE wallpaperId = :wallpaperId)")
    fun isFavorite(wallpaperId: String): Flow<Boolean>
}
