package com.seldelio.plus.ui.viewmodels;

import injection.InstanceProvider;

import binding.InstanceFactory;

import media.viewmodel.MediaRepository;

import od.ConfigStore;

/**
 * Each get() builds a new UpcomingViewModel, querying both providers every time.
 */
public final class UpcomingViewModel_Factory implements InstanceFactory<UpcomingViewModel> {
  private final InstanceProvider<MediaRepository> mediaRepositoryProvider;

  private final InstanceProvider<ConfigStore> settingsManagerProvider;

  public UpcomingViewModel_Factory(InstanceProvider<MediaRepository> mediaRepositoryProvider,
      InstanceProvider<ConfigStore> settingsManagerProvider) {
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.settingsManagerProvider = settingsManagerProvider;
  }

  @Override
  public UpcomingViewModel get() {
    // The repository must come before the config store to match the constructor.
    return newInstance(mediaRepositoryProvider.get(), settingsManagerProvider.get());
  }

  public static UpcomingViewModel_Factory create(InstanceProvider<MediaRepository> mediaRepositoryProvider,
      InstanceProvider<ConfigStore> settingsManagerProvider) {
    return new UpcomingViewModel_Factory(mediaRepositoryProvider, settingsManagerProvider);
  }

  /**
   * Takes ready instances for callers that bypass the providers.
   */
  public static UpcomingViewModel newInstance(MediaRepository mediaRepository,
      ConfigStore settingsManager) {
    return new UpcomingViewModel(mediaRepository, settingsManager);
  }
}
