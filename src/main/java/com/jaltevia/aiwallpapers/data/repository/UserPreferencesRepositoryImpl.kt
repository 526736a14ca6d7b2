package com.jaltevia.aiwallpapers.data.repository

import android.content.SharedPreferences
import com.jaltevia.aiwallpapers.domain.repository.UserPreferencesRepository
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * A singleton, so every collector shares the one flow that setOnboardingCompleted updates.
 */
@Singleton
class UserPreferencesRepositoryImpl @Inject constructor(
    private val prefs: SharedPreferences
) : UserPreferencesRepository {

    private val onboardingCompleted = MutableStateFlow(prefs.getBoolean(KEY_ONBOARDING_COMPLETED, false))

    override fun isOnboardingCompleted(): Flow<Boolean> = onboardingCompleted.asStateFlow()

    /**
     * commit() writes synchronously, so the flag is on disk before this returns.
     */
    override suspend fun setOnboardingCompleted(completed: Boolean) {
        prefs.edit().putBoolean(KEY_ONBOARDING_COMPLETED, completed).commit()
        onboardingCompleted.value = completed
    }

    private companion object {
        const val KEY_ONBOARDING_COMPLETED = "onboarding_completed"
    }
}
