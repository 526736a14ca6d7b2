/*
 * Enumerates three download quality levels, declared from original down to medium.
 */
package com.jaltevia.aiwallpapers.ui.screens.profile

enum class DownloadQuality { ORIGINAL, HIGH, MEDIUM }
