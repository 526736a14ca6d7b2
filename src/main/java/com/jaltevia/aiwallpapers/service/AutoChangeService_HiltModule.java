/*
 * Adds the AutoChangeService assisted factory to a map of worker factories. Its key is the
 * worker's fully qualified class name, so a lookup by that exact string yields this factory.
 */
package com.jaltevia.aiwallpapers.service;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface AutoChangeService_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.jaltevia.aiwallpapers.service.AutoChangeService")
  WorkerAssistedFactory<? extends ListenableWorker> bind(AutoChangeService_AssistedFactory factory);
}
