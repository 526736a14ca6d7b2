/*
 * Builds CategoryViewModel from a SavedStateHandle and a GetWallpapersByCategoryUseCase, each
 * drawn from its provider when get is called. create stores the providers, and newInstance runs
 * the constructor with ready values.
 */
package com.jaltevia.aiwallpapers.ui.screens.category;

import androidx.lifecycle.SavedStateHandle;

import com.jaltevia.aiwallpapers.domain.usecase.GetWallpapersByCategoryUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CategoryViewModel_Factory implements Factory<CategoryViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<GetWallpapersByCategoryUseCase> getWallpapersByCategoryUseCaseProvider;

  public CategoryViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetWallpapersByCategoryUseCase> getWallpapersByCategoryUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getWallpapersByCategoryUseCaseProvider = getWallpapersByCategoryUseCaseProvider;
  }

  /**
   * Reads both providers again on every call and returns a new view model, so nothing is cached in
   * this factory.
   */
  @Override
  public CategoryViewModel get() {
    return newInstance(savedStateHandleProvider.get(), getWallpapersByCategoryUseCaseProvider.get());
  }

  public static CategoryViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetWallpapersByCategoryUseCase> getWallpapersByCategoryUseCaseProvider) {
    return new CategoryViewModel_Factory(savedStateHandleProvider, getWallpapersByCategoryUseCaseProvider);
  }

  /**
   * The argument order must follow the CategoryViewModel constructor: the saved state comes first,
   * then the use case.
   */
  public static CategoryViewModel newInstance(SavedStateHandle savedStateHandle,
      GetWallpapersByCategoryUseCase getWallpapersByCategoryUseCase) {
    return new CategoryViewModel(savedStateHandle, getWallpapersByCategoryUseCase);
  }
}
