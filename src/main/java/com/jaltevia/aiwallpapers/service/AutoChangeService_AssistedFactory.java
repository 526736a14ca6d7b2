/*
 * Declares the assisted factory type that builds AutoChangeService workers from a Context and
 * WorkerParameters.
 */
package com.jaltevia.aiwallpapers.service;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface AutoChangeService_AssistedFactory extends WorkerAssistedFactory<AutoChangeService> {
}
