/*
 * Builds FavoritesViewModel instances for Dagger from two providers, one for GetFavoritesUseCase
 * and one for ToggleFavoriteUseCase. Each get() pulls one of each and passes them to newInstance,
 * which calls the constructor. create() wraps the providers into a factory.
 */
package com.jaltevia.aiwallpapers.ui.screens.favorites;

import com.jaltevia.aiwallpapers.domain.usecase.GetFavoritesUseCase;
import com.jaltevia.aiwallpapers.domain.usecase.ToggleFavoriteUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FavoritesViewModel_Factory implements Factory<FavoritesViewModel> {
  private final Provider<GetFavoritesUseCase> getFavoritesUseCaseProvider;

  private final Provider<ToggleFavoriteUseCase> toggleFavoriteUseCaseProvider;

  public FavoritesViewModel_Factory(Provider<GetFavoritesUseCase> getFavoritesUseCaseProvider,
      Provider<ToggleFavoriteUseCase> toggleFavoriteUseCaseProvider) {
    this.getFavoritesUseCaseProvider = getFavoritesUseCaseProvider;
    this.toggleFavoriteUseCaseProvider = toggleFavoriteUseCaseProvider;
  }

  @Override
  public FavoritesViewModel get() {
    // The favorites provider is read before the toggle provider, then a new view model is made, so
    // two calls yield two distinct instances.
    return newInstance(getFavoritesUseCaseProvider.get(), toggleFavoriteUseCaseProvider.get());
  }

  public static FavoritesViewModel_Factory create(
      Provider<GetFavoritesUseCase> getFavoritesUseCaseProvider,
      Provider<ToggleFavoriteUseCase> toggleFavoriteUseCaseProvider) {
    return new FavoritesViewModel_Factory(getFavoritesUseCaseProvider, toggleFavoriteUseCaseProvider);
  }

  /**
   * The argument order must match the FavoritesViewModel constructor, because both use cases are
   * passed through unchanged.
   */
  public static FavoritesViewModel newInstance(GetFavoritesUseCase getFavoritesUseCase,
      ToggleFavoriteUseCase toggleFavoriteUseCase) {
    return new FavoritesViewModel(getFavoritesUseCase, toggleFavoriteUseCase);
  }
}
