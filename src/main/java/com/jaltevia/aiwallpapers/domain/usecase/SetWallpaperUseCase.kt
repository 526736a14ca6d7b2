/*
 * Downloads a bitmap from an image URL through the injected WallpaperService and applies it to the
 * home screen, the lock screen or both, returning a Result instead of throwing. Each method runs
 * on Dispatchers.IO, turns a null bitmap into a failure, and wraps any Exception from download or
 * apply in Result.failure.
 */
package com.jaltevia.aiwallpapers.domain.usecase

import android.content.Context
import com.jaltevia.aiwallpapers.service.WallpaperService
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Sets wallpaper to home screen, lock screen, or both.
 */
class SetWallpaperUseCase @Inject constructor(
    private val wallpaperService: WallpaperService
) {
    /**
     * withContext(Dispatchers.IO) moves the blocking download and apply off the caller's
     * dispatcher, so callers may invoke this from the main thread inside a coroutine.
     */
    suspend fun setHomeScreen(context: Context, imageUrl: String): Result<Unit> = withContext(Dispatchers.IO) {
        try {
            val bitmap = wallpaperService.downloadBitmap(context, imageUrl)
            // A null bitmap means the download produced nothing, so nothing is applied and a
            // failure with a fixed message is returned.
            if (bitmap != null) {
                wallpaperService.setHomeScreen(context, bitmap)
                Result.success(Unit)
            } else {
                Result.failure(Exception("Failed to download wallpaper"))
            }
        } catch (e: Exception) {
            // Catching Exception also catches CancellationException, so a cancelled call ends as a
            // failure Result here.
            Result.failure(e)
        }
    }

    suspend fun setLockScreen(context: Context, imageUrl: String): Result<Unit> = withContext(Dispatchers.IO) {
        try {
            val bitmap = wallpaperService.downloadBitmap(context, imageUrl)
            if (bitmap != null) {
                wallpaperService.setLockScreen(context, bitmap)
                Result.success(Unit)
            } else {
                Result.failure(Exception("Failed to download wallpaper"))
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    suspend fun setBoth(context: Context, imageUrl: String): Result<Unit> = withContext(Dispatchers.IO) {
        try {
            // One download serves both screens, since setBoth receives the same bitmap.
            val bitmap = wallpaperService.downloadBitmap(context, imageUrl)
            if (bitmap != null) {
                wallpaperService.setBoth(context, bitmap)
                Result.success(Unit)
            } else {
                Result.failure(Exception("Failed to download wallpaper"))
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
