/*
 * Dagger factory that builds a UserViewModel from three dependencies: a MediaPagingRepository, a
 * MediaRepository and a ConfigStore. get() resolves all three providers on each call and passes
 * them to newInstance, so every call yields a new view model. create() only stores the providers.
 */
package com.seldelio.plus.ui.viewmodels;

import javax.inject.Provider;

import dagger.internal.Factory;

import media.viewmodel.MediaPagingRepository;
import media.viewmodel.MediaRepository;

import od.ConfigStore;

public final class UserViewModel_Factory implements Factory<UserViewModel> {
  /**
   * Supplies the MediaPagingRepository that UserViewModel receives as its first, authRepository,
   * argument.
   */
  private final Provider<MediaPagingRepository> authRepositoryProvider;

  private final Provider<MediaRepository> mediaRepositoryProvider;

  private final Provider<ConfigStore> settingsManagerProvider;

  public UserViewModel_Factory(Provider<MediaPagingRepository> authRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider, Provider<ConfigStore> settingsManagerProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.settingsManagerProvider = settingsManagerProvider;
  }

  @Override
  public UserViewModel get() {
    // The order must match UserViewModel's constructor: paging repository, then media repository,
    // then config store.
    return newInstance(authRepositoryProvider.get(), mediaRepositoryProvider.get(), settingsManagerProvider.get());
  }

  public static UserViewModel_Factory create(Provider<MediaPagingRepository> authRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider, Provider<ConfigStore> settingsManagerProvider) {
    return new UserViewModel_Factory(authRepositoryProvider, mediaRepositoryProvider, settingsManagerProvider);
  }

  public static UserViewModel newInstance(MediaPagingRepository authRepository,
      MediaRepository mediaRepository, ConfigStore settingsManager) {
    return new UserViewModel(authRepository, mediaRepository, settingsManager);
  }
}
