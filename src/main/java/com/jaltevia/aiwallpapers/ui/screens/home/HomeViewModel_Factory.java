/*
 * Builds HomeViewModel instances for Dagger from six use-case providers: featured, trending and
 * new wallpapers, categories, per-category wallpapers and favorite toggling. The constructor only
 * stores the providers. Each get() reads every provider and passes the results to newInstance,
 * which calls the HomeViewModel constructor. create() is the static way to build this factory, and
 * newInstance can be called directly with ready use cases.
 */
package com.jaltevia.aiwallpapers.ui.screens.home;

import com.jaltevia.aiwallpapers.domain.usecase.GetCategoriesUseCase;
import com.jaltevia.aiwallpapers.domain.usecase.GetFeaturedWallpapersUseCase;
import com.jaltevia.aiwallpapers.domain.usecase.GetNewWallpapersUseCase;
import com.jaltevia.aiwallpapers.domain.usecase.GetTrendingWallpapersUseCase;
import com.jaltevia.aiwallpapers.domain.usecase.GetWallpapersByCategoryUseCase;
import com.jaltevia.aiwallpapers.domain.usecase.ToggleFavoriteUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  /**
   * The providers stay unresolved, so no use case is obtained until get() runs.
   */
  private final Provider<GetFeaturedWallpapersUseCase> getFeaturedWallpapersUseCaseProvider;

  private final Provider<GetTrendingWallpapersUseCase> getTrendingWallpapersUseCaseProvider;

  private final Provider<GetNewWallpapersUseCase> getNewWallpapersUseCaseProvider;

  private final Provider<GetCategoriesUseCase> getCategoriesUseCaseProvider;

  private final Provider<GetWallpapersByCategoryUseCase> getWallpapersByCategoryUseCaseProvider;

  private final Provider<ToggleFavoriteUseCase> toggleFavoriteUseCaseProvider;

  public HomeViewModel_Factory(
      Provider<GetFeaturedWallpapersUseCase> getFeaturedWallpapersUseCaseProvider,
      Provider<GetTrendingWallpapersUseCase> getTrendingWallpapersUseCaseProvider,
      Provider<GetNewWallpapersUseCase> getNewWallpapersUseCaseProvider,
      Provider<GetCategoriesUseCase> getCategoriesUseCaseProvider,
      Provider<GetWallpapersByCategoryUseCase> getWallpapersByCategoryUseCaseProvider,
      Provider<ToggleFavoriteUseCase> toggleFavoriteUseCaseProvider) {
    this.getFeaturedWallpapersUseCaseProvider = getFeaturedWallpapersUseCaseProvider;
    this.getTrendingWallpapersUseCaseProvider = getTrendingWallpapersUseCaseProvider;
    this.getNewWallpapersUseCaseProvider = getNewWallpapersUseCaseProvider;
    this.getCategoriesUseCaseProvider = getCategoriesUseCaseProvider;
    this.getWallpapersByCategoryUseCaseProvider = getWallpapersByCategoryUseCaseProvider;
    this.toggleFavoriteUseCaseProvider = toggleFavoriteUseCaseProvider;
  }

  @Override
  public HomeViewModel get() {
    // Arguments are evaluated left to right, from the featured provider to the toggle provider.
    // Each call makes a new HomeViewModel, while whether the use cases are new depends on each
    // provider's scope.
    return newInstance(getFeaturedWallpapersUseCaseProvider.get(), getTrendingWallpapersUseCaseProvider.get(), getNewWallpapersUseCaseProvider.get(), getCategoriesUseCaseProvider.get(), getWallpapersByCategoryUseCaseProvider.get(), toggleFavoriteUseCaseProvider.get());
  }

  /**
   * Behaves like the constructor. Each provider has a distinct use-case type, so passing two of
   * them in swapped order fails to compile rather than miswiring.
   */
  public static HomeViewModel_Factory create(
      Provider<GetFeaturedWallpapersUseCase> getFeaturedWallpapersUseCaseProvider,
      Provider<GetTrendingWallpapersUseCase> getTrendingWallpapersUseCaseProvider,
      Provider<GetNewWallpapersUseCase> getNewWallpapersUseCaseProvider,
      Provider<GetCategoriesUseCase> getCategoriesUseCaseProvider,
      Provider<GetWallpapersByCategoryUseCase> getWallpapersByCategoryUseCaseProvider,
      Provider<ToggleFavoriteUseCase> toggleFavoriteUseCaseProvider) {
    return new HomeViewModel_Factory(getFeaturedWallpapersUseCaseProvider, getTrendingWallpapersUseCaseProvider, getNewWallpapersUseCaseProvider, getCategoriesUseCaseProvider, getWallpapersByCategoryUseCaseProvider, toggleFavoriteUseCaseProvider);
  }

  /**
   * Passes the six use cases straight to the HomeViewModel constructor in the same order. A new
   * dependency on that constructor must be added here, in get(), in create() and in this factory's
   * constructor and fields.
   */
  public static HomeViewModel newInstance(
      GetFeaturedWallpapersUseCase getFeaturedWallpapersUseCase,
      GetTrendingWallpapersUseCase getTrendingWallpapersUseCase,
      GetNewWallpapersUseCase getNewWallpapersUseCase,
      GetCategoriesUseCase getCategoriesUseCase,
      GetWallpapersByCategoryUseCase getWallpapersByCategoryUseCase,
      ToggleFavoriteUseCase toggleFavoriteUseCase) {
    return new HomeViewModel(getFeaturedWallpapersUseCase, getTrendingWallpapersUseCase, getNewWallpapersUseCase, getCategoriesUseCase, getWallpapersByCategoryUseCase, toggleFavoriteUseCase);
  }
}
