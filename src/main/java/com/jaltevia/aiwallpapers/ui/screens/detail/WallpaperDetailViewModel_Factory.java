/*
 * Builds WallpaperDetailViewModel from a SavedStateHandle and four use cases. The use cases fetch
 * a wallpaper by id, set it, download it and toggle its favorite state. The constructor only
 * stores the five providers. get draws one value from each provider and passes them to
 * newInstance, which calls the view model constructor. The static create method is the entry point
 * that wires the providers in.
 */
package com.jaltevia.aiwallpapers.ui.screens.detail;

import androidx.lifecycle.SavedStateHandle;

import com.jaltevia.aiwallpapers.domain.usecase.DownloadWallpaperUseCase;
import com.jaltevia.aiwallpapers.domain.usecase.GetWallpaperByIdUseCase;
import com.jaltevia.aiwallpapers.domain.usecase.SetWallpaperUseCase;
import com.jaltevia.aiwallpapers.domain.usecase.ToggleFavoriteUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WallpaperDetailViewModel_Factory implements Factory<WallpaperDetailViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<GetWallpaperByIdUseCase> getWallpaperByIdUseCaseProvider;

  private final Provider<SetWallpaperUseCase> setWallpaperUseCaseProvider;

  private final Provider<DownloadWallpaperUseCase> downloadWallpaperUseCaseProvider;

  private final Provider<ToggleFavoriteUseCase> toggleFavoriteUseCaseProvider;

  /**
   * All five providers are stored as given and none is read here. A dependency that fails to build
   * therefore fails when get runs, not at construction.
   */
  public WallpaperDetailViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetWallpaperByIdUseCase> getWallpaperByIdUseCaseProvider,
      Provider<SetWallpaperUseCase> setWallpaperUseCaseProvider,
      Provider<DownloadWallpaperUseCase> downloadWallpaperUseCaseProvider,
      Provider<ToggleFavoriteUseCase> toggleFavoriteUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getWallpaperByIdUseCaseProvider = getWallpaperByIdUseCaseProvider;
    this.setWallpaperUseCaseProvider = setWallpaperUseCaseProvider;
    this.downloadWallpaperUseCaseProvider = downloadWallpaperUseCaseProvider;
    this.toggleFavoriteUseCaseProvider = toggleFavoriteUseCaseProvider;
  }

  /**
   * Reads all five providers afresh in constructor order, and each call yields a new view model.
   */
  @Override
  public WallpaperDetailViewModel get() {
    return newInstance(savedStateHandleProvider.get(), getWallpaperByIdUseCaseProvider.get(), setWallpaperUseCaseProvider.get(), downloadWallpaperUseCaseProvider.get(), toggleFavoriteUseCaseProvider.get());
  }

  public static WallpaperDetailViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetWallpaperByIdUseCase> getWallpaperByIdUseCaseProvider,
      Provider<SetWallpaperUseCase> setWallpaperUseCaseProvider,
      Provider<DownloadWallpaperUseCase> downloadWallpaperUseCaseProvider,
      Provider<ToggleFavoriteUseCase> toggleFavoriteUseCaseProvider) {
    return new WallpaperDetailViewModel_Factory(savedStateHandleProvider, getWallpaperByIdUseCaseProvider, setWallpaperUseCaseProvider, downloadWallpaperUseCaseProvider, toggleFavoriteUseCaseProvider);
  }

  /**
   * Takes dependencies that are already built, so no providers are involved. The order follows the
   * view model constructor: saved state, get by id, set, download, toggle favorite.
   */
  public static WallpaperDetailViewModel newInstance(SavedStateHandle savedStateHandle,
      GetWallpaperByIdUseCase getWallpaperByIdUseCase, SetWallpaperUseCase setWallpaperUseCase,
      DownloadWallpaperUseCase downloadWallpaperUseCase,
      ToggleFavoriteUseCase toggleFavoriteUseCase) {
    return new WallpaperDetailViewModel(savedStateHandle, getWallpaperByIdUseCase, setWallpaperUseCase, downloadWallpaperUseCase, toggleFavoriteUseCase);
  }
}
