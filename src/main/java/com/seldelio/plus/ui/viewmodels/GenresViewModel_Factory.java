/*
 * Builds GenresViewModel instances for dependency injection. create() wraps three providers
 * (repository, API service, config store) in the factory. get() resolves them at call time and
 * hands them to newInstance(), which calls the constructor.
 */
package com.seldelio.plus.ui.viewmodels;

import app.network3.ApiService;
import media.viewmodel.MediaRepository;
import od.ConfigStore;
import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Each get() reads the providers again and builds a new GenresViewModel.
 */
public final class GenresViewModel_Factory implements Factory<GenresViewModel> {
  private final Provider<MediaRepository> mediaRepositoryProvider;

  private final Provider<ApiService> apiProvider;

  private final Provider<ConfigStore> settingsProvider;


  public GenresViewModel_Factory(Provider<MediaRepository> mediaRepositoryProvider, Provider<ApiService> apiProvider, Provider<ConfigStore> settingsProvider) {
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.apiProvider = apiProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public GenresViewModel get() {
    // Providers are read in the constructor's parameter order, so the three lists must stay
    // aligned if the view model's signature changes.
    return newInstance(mediaRepositoryProvider.get(), apiProvider.get(), settingsProvider.get());
  }

  public static GenresViewModel_Factory create(Provider<MediaRepository> mediaRepositoryProvider, Provider<ApiService> apiProvider, Provider<ConfigStore> settingsProvider) {
    return new GenresViewModel_Factory(mediaRepositoryProvider, apiProvider, settingsProvider);
  }

  /**
   * Builds the view model from already-resolved dependencies, with no providers involved.
   */
  public static GenresViewModel newInstance(MediaRepository mediaRepository, ApiService api, ConfigStore settings) {
    return new GenresViewModel(mediaRepository, api, settings);
  }
}
