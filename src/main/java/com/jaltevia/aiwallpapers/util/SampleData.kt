package com.jaltevia.aiwallpapers.util

import com.jaltevia.aiwallpapers.domain.model.Category
import com.jaltevia.aiwallpapers.domain.model.Wallpaper

/**
 * Offline data, used when neither the REST API nor Firestore returns anything. Tags are lowercase
 * like the remote ones, and downloads and createdAt all differ, so the trending (downloads) and new
 * (createdAt) orders are distinct; the first three in list order stand in as featured.
 */
object SampleData {

    val categories: List<Category> = listOf(
        Category(id = "nature", name = "Nature", emoji = "🌿", sortOrder = 1),
        Category(id = "space", name = "Space", emoji = "🚀", sortOrder = 2),
        Category(id = "abstract", name = "Abstract", emoji = "🎨", sortOrder = 3),
        Category(id = "anime", name = "Anime", emoji = "🌸", sortOrder = 4),
        Category(id = "minimalist", name = "Minimalist", emoji = "⚪", sortOrder = 5),
        Category(id = "cyberpunk", name = "Cyberpunk", emoji = "🌃", sortOrder = 6)
    )

    // Declared after categories, which sample() reads for the category name.
    val wallpapers: List<Wallpaper> = listOf(
        sample("sakura-path", "Sakura Path", "anime", listOf("sakura", "spring", "pink"), 1080, 2400, 27_300, 7),
        sample("alpine-lake", "Alpine Lake", "nature", listOf("mountain", "lake", "snow"), 3840, 2160, 9_400, 15),
        sample("fluid-waves", "Fluid Waves", "abstract", listOf("fluid", "gradient", "waves"), 1440, 2560, 8_100, 11),
        sample("misty-forest", "Misty Forest", "nature", listOf("forest", "fog", "green"), 1080, 1920, 15_200, 2),
        sample("ocean-sunset", "Ocean Sunset", "nature", listOf("ocean", "sunset", "beach"), 1440, 3200, 22_800, 9),
        sample("nebula-dreams", "Nebula Dreams", "space", listOf("nebula", "stars", "purple"), 2160, 3840, 31_500, 5),
        sample("saturn-rings", "Saturn Rings", "space", listOf("planet", "saturn", "rings"), 1080, 2340, 12_700, 18),
        sample("geometric-prism", "Geometric Prism", "abstract", listOf("geometric", "prism", "colorful"), 1080, 1920, 5_600, 21),
        sample("night-train", "Night Train", "anime", listOf("train", "night", "stars"), 720, 1280, 18_900, 13),
        sample("lone-tree", "Lone Tree", "minimalist", listOf("tree", "white", "simple"), 1080, 1920, 4_300, 24),
        sample("monochrome-lines", "Monochrome Lines", "minimalist", listOf("lines", "black", "simple"), 1440, 2560, 6_900, 1),
        sample("neon-city", "Neon City", "cyberpunk", listOf("neon", "city", "rain"), 2160, 3840, 35_100, 16),
        sample("synthwave-grid", "Synthwave Grid", "cyberpunk", listOf("neon", "synthwave", "retro"), 1080, 2340, 14_600, 3)
    )

    /**
     * URLs derive from the id; createdAt is [day] days after 2025-01-01 UTC.
     */
    private fun sample(
        id: String, title: String, categoryId: String, tags: List<String>,
        width: Int, height: Int, downloads: Long, day: Int
    ): Wallpaper = Wallpaper(
        id = id,
        title = title,
        imageUrl = "https://wallpaper-api.example/images/$id.png",
        thumbnailUrl = "https://wallpaper-api.example/images/$id.png",
        categoryId = categoryId,
        categoryName = categories.first { it.id == categoryId }.name,
        tags = tags,
        width = width,
        height = height,
        downloads = downloads,
        createdAt = 1_735_689_600_000L + day * 86_400_000L
    )
}
