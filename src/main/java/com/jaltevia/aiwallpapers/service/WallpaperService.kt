/*
 * Downloads an image into a Bitmap and sets it as the system wallpaper for the home screen, the
 * lock screen or both. The three public setters differ only in the WallpaperManager flag they pass
 * to setBitmap.
 */
package com.jaltevia.aiwallpapers.service

import android.app.WallpaperManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.net.HttpURLConnection
import java.net.URL
import javax.inject.Inject

class WallpaperService @Inject constructor() {

    /**
     * Blocking network call; callers run it off the main thread. Any failure, including an
     * undecodable body, yields null.
     */
    fun downloadBitmap(context: Context, imageUrl: String): Bitmap? = try {
        val connection = URL(imageUrl).openConnection() as HttpURLConnection
        try {
            // use closes the stream, and the finally block disconnects even when decoding throws.
            connection.inputStream.use { BitmapFactory.decodeStream(it) }
        } finally {
            connection.disconnect()
        }
    } catch (_: Exception) {
        null
    }

    fun setHomeScreen(context: Context, bitmap: Bitmap) = setBitmap(context, bitmap, WallpaperManager.FLAG_SYSTEM)

    fun setLockScreen(context: Context, bitmap: Bitmap) = setBitmap(context, bitmap, WallpaperManager.FLAG_LOCK)

    /**
     * or combines the two flags, so a single call sets both screens.
     */
    fun setBoth(context: Context, bitmap: Bitmap) =
        setBitmap(context, bitmap, WallpaperManager.FLAG_SYSTEM or WallpaperManager.FLAG_LOCK)

    private fun setBitmap(context: Context, bitmap: Bitmap, which: Int) {
        // The null crop hint uses the whole bitmap, and true allows the wallpaper to be backed up.
        // Nothing here catches an IOException, so it reaches the caller.
        WallpaperManager.getInstance(context).setBitmap(bitmap, null, true, which)
    }
}
