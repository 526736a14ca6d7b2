/*
 * Builds ExploreViewModel instances for Dagger from a single GetCategoriesUseCase provider. Each
 * get() pulls a use case from that provider and hands it to newInstance, which calls the
 * constructor. create() is the static way to wrap a provider into this factory.
 */
package com.jaltevia.aiwallpapers.ui.screens.explore;

import com.jaltevia.aiwallpapers.domain.usecase.GetCategoriesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExploreViewModel_Factory implements Factory<ExploreViewModel> {
  private final Provider<GetCategoriesUseCase> getCategoriesUseCaseProvider;

  public ExploreViewModel_Factory(Provider<GetCategoriesUseCase> getCategoriesUseCaseProvider) {
    this.getCategoriesUseCaseProvider = getCategoriesUseCaseProvider;
  }

  @Override
  public ExploreViewModel get() {
    // A new view model is built on every call, while whether the use case is shared depends on the
    // provider's own scope.
    return newInstance(getCategoriesUseCaseProvider.get());
  }

  public static ExploreViewModel_Factory create(
      Provider<GetCategoriesUseCase> getCategoriesUseCaseProvider) {
    return new ExploreViewModel_Factory(getCategoriesUseCaseProvider);
  }

  public static ExploreViewModel newInstance(GetCategoriesUseCase getCategoriesUseCase) {
    return new ExploreViewModel(getCategoriesUseCase);
  }
}
