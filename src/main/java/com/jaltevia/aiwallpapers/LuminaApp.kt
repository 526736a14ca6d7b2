package com.jaltevia.aiwallpapers

import androidx.hilt.work.HiltWorkerFactory
import androidx.work.Configuration
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject

/**
 * WorkManager initialises on demand from this configuration, so workers are built by Hilt's factory.
 */
@HiltAndroidApp
class LuminaApp : Hilt_LuminaApp(), Configuration.Provider {

    @Inject
    lateinit var workerFactory: HiltWorkerFactory

    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().setWorkerFactory(workerFactory).build()
}
