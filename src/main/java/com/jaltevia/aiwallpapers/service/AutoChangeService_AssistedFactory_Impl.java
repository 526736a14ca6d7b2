/*
 * Implements the assisted factory by passing each create call to an AutoChangeService_Factory. The
 * caller supplies the Context and WorkerParameters, and the delegate adds the use cases it gets
 * from its providers. Both static methods wrap one new instance in a provider that returns that
 * same instance on every call. They differ only in the provider type they return.
 */
package com.jaltevia.aiwallpapers.service;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class AutoChangeService_AssistedFactory_Impl implements AutoChangeService_AssistedFactory {
  private final AutoChangeService_Factory delegateFactory;

  AutoChangeService_AssistedFactory_Impl(AutoChangeService_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  /**
   * Each call goes through delegateFactory.get, which constructs a new worker, so no worker is
   * reused.
   */
  @Override
  public AutoChangeService create(Context context, WorkerParameters workerParams) {
    return delegateFactory.get(context, workerParams);
  }

  public static Provider<AutoChangeService_AssistedFactory> create(
      AutoChangeService_Factory delegateFactory) {
    return InstanceFactory.create(new AutoChangeService_AssistedFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<AutoChangeService_AssistedFactory> createFactoryProvider(
      AutoChangeService_Factory delegateFactory) {
    return InstanceFactory.create(new AutoChangeService_AssistedFactory_Impl(delegateFactory));
  }
}
