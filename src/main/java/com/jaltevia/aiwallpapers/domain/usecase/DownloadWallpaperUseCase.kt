/*
 * Fetches an image from a URL and saves it under the given filename by handing both straight to
 * DownloadService.
 */
package com.jaltevia.aiwallpapers.domain.usecase

import android.content.Context

import com.jaltevia.aiwallpapers.service.DownloadService

import javax.inject.Inject

class DownloadWallpaperUseCase @Inject constructor(
    private val downloadService: DownloadService
) {
    /**
     * The return type is inferred, so it follows whatever downloadAndSaveImage returns.
     */
    suspend operator fun invoke(context: Context, imageUrl: String, filename: String) = 
        downloadService.downloadAndSaveImage(context, imageUrl, filename)
}
