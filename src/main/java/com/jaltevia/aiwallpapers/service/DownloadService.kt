package com.jaltevia.aiwallpapers.service

import android.content.Context
import android.os.Environment
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DownloadService @Inject constructor() {

    /**
     * Saves into the app's own Pictures folder, which needs no storage permission. An existing
     * file of the same name is overwritten; any failure becomes Result.failure.
     */
    suspend fun downloadAndSaveImage(context: Context, imageUrl: String, filename: String): Result<File> =
        withContext(Dispatchers.IO) {
            runCatching {
                val connection = URL(imageUrl).openConnection() as HttpURLConnection
                val bytes = try {
                    if (connection.responseCode !in 200..299) throw IOException("HTTP ${connection.responseCode}")
                    connection.inputStream.use { it.readBytes() }
                } finally {
                    connection.disconnect()
                }
                val dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                    ?: throw IOException("External storage unavailable")
                File(dir, filename).apply { writeBytes(bytes) }
            }
        }
}
