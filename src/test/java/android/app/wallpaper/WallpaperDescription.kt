package android.app.wallpaper

/**
 * Robolectric 4.18.1's ShadowWallpaperManager names this API 36 class in its method signatures, which
 * android-all 15 (sdk 35) lacks, so WallpaperManager could not load without this stand-in. Never used.
 */
class WallpaperDescription
