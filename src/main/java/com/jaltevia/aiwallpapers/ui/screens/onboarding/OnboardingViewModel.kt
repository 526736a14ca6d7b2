/*
 * Exposes the stored onboarding-completed flag as a StateFlow and sets it to true when onboarding
 * finishes. Reads and the write both go through the injected preferences repository.
 */
package com.jaltevia.aiwallpapers.ui.screens.onboarding

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jaltevia.aiwallpapers.domain.repository.UserPreferencesRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class OnboardingViewModel @Inject constructor(
    private val userPreferencesRepository: UserPreferencesRepository
) : ViewModel() {

    /**
     * Eager sharing starts collecting when the ViewModel is created; null means no value has
     * loaded yet, which is distinct from false.
     */
    val isOnboardingCompleted: StateFlow<Boolean?> = userPreferencesRepository.isOnboardingCompleted()
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    fun completeOnboarding(onCompleted: () -> Unit) {
        viewModelScope.launch {
            userPreferencesRepository.setOnboardingCompleted(true)
            // The callback runs only after setOnboardingCompleted returns, so it follows the
            // write; if the write throws, the callback is skipped.
            onCompleted()
        }
    }
}
