/*
 * Runs as WorkManager work built by Hilt: WorkManager supplies the context and parameters, Hilt
 * the two use cases. schedule turns the enabled flag and interval into a unique periodic request
 * or its cancellation. Each run reads a category from the input data and takes the first emission
 * of that category's wallpapers. It then picks one at random, sets it through the use case, and
 * maps the outcome to success, retry or failure.
 */
package com.jaltevia.aiwallpapers.service

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.jaltevia.aiwallpapers.domain.usecase.GetWallpapersByCategoryUseCase
import com.jaltevia.aiwallpapers.domain.usecase.SetWallpaperUseCase
import com.jaltevia.aiwallpapers.ui.screens.profile.AutoChangeInterval
import com.jaltevia.aiwallpapers.util.SampleData
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.first

/**
 * Periodically sets a random wallpaper of one category as the home screen wallpaper.
 */
@HiltWorker
class AutoChangeService @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted workerParams: WorkerParameters,
    private val getWallpapersByCategoryUseCase: GetWallpapersByCategoryUseCase,
    private val setWallpaperUseCase: SetWallpaperUseCase
) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result {
        // Without a category in the input, each run picks a random sample category.
        val categoryId = inputData.getString(KEY_CATEGORY_ID) ?: SampleData.categories.random().id
        // first() takes the current list and stops collecting. An empty list returns retry
        // regardless of runAttemptCount, so WorkManager runs it again after its backoff.
        val wallpaper = getWallpapersByCategoryUseCase(categoryId).first().randomOrNull() ?: return Result.retry()
        val result = setWallpaperUseCase.setHomeScreen(applicationContext, wallpaper.imageUrl)
        // A failed set is retried until the run has been attempted three times.
        return when {
            result.isSuccess -> Result.success()
            // runAttemptCount is 0 on the first attempt, so failed sets on counts 0, 1 and 2
            // retry, and a failure on count 3 ends the run.
            runAttemptCount < 3 -> Result.retry()
            else -> Result.failure()
        }
    }

    companion object {
        /**
         * schedule uses the same unique name to enqueue and to cancel, so both act on one piece of
         * work.
         */
        const val WORK_NAME = "lumina_auto_change"
        const val KEY_CATEGORY_ID = "category_id"

        /**
         * UPDATE keeps one unique work whose interval follows the latest call.
         */
        fun schedule(context: Context, enabled: Boolean, interval: AutoChangeInterval) {
            val workManager = WorkManager.getInstance(context)
            if (!enabled) {
                // Cancelling by name stops the periodic work whatever interval it was given.
                workManager.cancelUniqueWork(WORK_NAME)
                return
            }
            // For example, DAILY gives 24, so the work repeats every 24 hours. The when has no
            // else branch, so a new enum value will not compile until it is mapped here.
            val hours = when (interval) {
                AutoChangeInterval.HOURLY -> 1L
                AutoChangeInterval.SIX_HOURS -> 6L
                AutoChangeInterval.TWELVE_HOURS -> 12L
                AutoChangeInterval.DAILY -> 24L
                AutoChangeInterval.WEEKLY -> 168L
            }
            // WorkManager's periodic minimum is 15 minutes, and even HOURLY is above it.
            workManager.enqueueUniquePeriodicWork(
                WORK_NAME,
                ExistingPeriodicWorkPolicy.UPDATE,
                PeriodicWorkRequestBuilder<AutoChangeService>(hours, TimeUnit.HOURS).build()
            )
        }
    }
}
