/*
 * Declares the onboarding-completed flag as a Flow for observers and a suspend setter that writes
 * it.
 */
package com.jaltevia.aiwallpapers.domain.repository

import kotlinx.coroutines.flow.Flow

interface UserPreferencesRepository {
    fun isOnboardingCompleted(): Flow<Boolean>
    suspend fun setOnboardingCompleted(completed: Boolean)
}
