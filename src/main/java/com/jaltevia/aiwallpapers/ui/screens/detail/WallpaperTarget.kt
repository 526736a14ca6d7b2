/*
 * Three wallpaper targets: home, lock, or both at once.
 */
package com.jaltevia.aiwallpapers.ui.screens.detail

enum class WallpaperTarget { HOME, LOCK, BOTH }
