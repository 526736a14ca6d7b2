/*
 * Builds SearchViewModel instances for Dagger from a provider of SearchWallpapersUseCase; create
 * wraps the provider, and get or newInstance construct the view model.
 */
package com.jaltevia.aiwallpapers.ui.screens.search;

import com.jaltevia.aiwallpapers.domain.usecase.SearchWallpapersUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
  private final Provider<SearchWallpapersUseCase> searchWallpapersUseCaseProvider;

  public SearchViewModel_Factory(
      Provider<SearchWallpapersUseCase> searchWallpapersUseCaseProvider) {
    this.searchWallpapersUseCaseProvider = searchWallpapersUseCaseProvider;
  }

  @Override
  public SearchViewModel get() {
    // Asks the provider for a use case on every call and returns a new view model each time, so
    // nothing is cached here.
    return newInstance(searchWallpapersUseCaseProvider.get());
  }

  public static SearchViewModel_Factory create(
      Provider<SearchWallpapersUseCase> searchWallpapersUseCaseProvider) {
    return new SearchViewModel_Factory(searchWallpapersUseCaseProvider);
  }

  public static SearchViewModel newInstance(SearchWallpapersUseCase searchWallpapersUseCase) {
    return new SearchViewModel(searchWallpapersUseCase);
  }
}
