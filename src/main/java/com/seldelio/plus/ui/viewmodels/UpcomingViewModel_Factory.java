/*
 * Dagger factory that builds an UpcomingViewModel from a MediaRepository and a ConfigStore. get()
 * resolves both providers and passes the values to newInstance, which always constructs a new view
 * model. create() is a static alternative to the constructor and only stores the providers.
 */
package com.seldelio.plus.ui.viewmodels;

import dagger.internal.Factory;
import javax.inject.Provider;

import media.viewmodel.MediaRepository;

import od.ConfigStore;

public final class UpcomingViewModel_Factory implements Factory<UpcomingViewModel> {
  private final Provider<MediaRepository> mediaRepositoryProvider;

  private final Provider<ConfigStore> settingsManagerProvider;

  public UpcomingViewModel_Factory(Provider<MediaRepository> mediaRepositoryProvider,
      Provider<ConfigStore> settingsManagerProvider) {
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.settingsManagerProvider = settingsManagerProvider;
  }

  @Override
  public UpcomingViewModel get() {
    // Arguments follow the view model constructor's order: repository first, then the config
    // store.
    return newInstance(mediaRepositoryProvider.get(), settingsManagerProvider.get());
  }

  public static UpcomingViewModel_Factory create(Provider<MediaRepository> mediaRepositoryProvider,
      Provider<ConfigStore> settingsManagerProvider) {
    return new UpcomingViewModel_Factory(mediaRepositoryProvider, settingsManagerProvider);
  }

  public static UpcomingViewModel newInstance(MediaRepository mediaRepository,
      ConfigStore settingsManager) {
    return new UpcomingViewModel(mediaRepository, settingsManager);
  }
}
