package com.jaltevia.aiwallpapers.domain.model

import kotlinx.serialization.Serializable

/**
 * Every field has a default, so Firestore's mapper can build it with no arguments.
 */
@Serializable
data class Category(
    val id: String = "",
    val name: String = "",
    val emoji: String? = null,
    val sortOrder: Int = 0
)
