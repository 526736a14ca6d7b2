/*
 * Builds AutoChangeService instances by combining two runtime arguments, the Context and
 * WorkerParameters, with two use cases. The use cases are pulled from providers each time get is
 * called. The static create method stores the providers, newInstance does the plain construction,
 * and get joins the two steps.
 */
package com.jaltevia.aiwallpapers.service;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.jaltevia.aiwallpapers.domain.usecase.GetWallpapersByCategoryUseCase;
import com.jaltevia.aiwallpapers.domain.usecase.SetWallpaperUseCase;

import javax.inject.Provider;

public final class AutoChangeService_Factory {
  private final Provider<GetWallpapersByCategoryUseCase> getWallpapersByCategoryUseCaseProvider;

  private final Provider<SetWallpaperUseCase> setWallpaperUseCaseProvider;

  public AutoChangeService_Factory(
      Provider<GetWallpapersByCategoryUseCase> getWallpapersByCategoryUseCaseProvider,
      Provider<SetWallpaperUseCase> setWallpaperUseCaseProvider) {
    this.getWallpapersByCategoryUseCaseProvider = getWallpapersByCategoryUseCaseProvider;
    this.setWallpaperUseCaseProvider = setWallpaperUseCaseProvider;
  }

  /**
   * Both providers are read again on every call. Whether workers share use case instances
   * therefore depends on how those providers are scoped.
   */
  public AutoChangeService get(Context context, WorkerParameters workerParams) {
    return newInstance(context, workerParams, getWallpapersByCategoryUseCaseProvider.get(), setWallpaperUseCaseProvider.get());
  }

  public static AutoChangeService_Factory create(
      Provider<GetWallpapersByCategoryUseCase> getWallpapersByCategoryUseCaseProvider,
      Provider<SetWallpaperUseCase> setWallpaperUseCaseProvider) {
    return new AutoChangeService_Factory(getWallpapersByCategoryUseCaseProvider, setWallpaperUseCaseProvider);
  }

  /**
   * Needs no providers because it takes ready instances. The argument order follows the
   * AutoChangeService constructor: context, parameters, category use case, then set use case.
   */
  public static AutoChangeService newInstance(Context context, WorkerParameters workerParams,
      GetWallpapersByCategoryUseCase getWallpapersByCategoryUseCase,
      SetWallpaperUseCase setWallpaperUseCase) {
    return new AutoChangeService(context, workerParams, getWallpapersByCategoryUseCase, setWallpaperUseCase);
  }
}
