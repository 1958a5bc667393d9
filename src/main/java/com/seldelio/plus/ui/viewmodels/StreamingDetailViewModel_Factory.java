package com.seldelio.plus.ui.viewmodels;

import injection.InstanceProvider;

import binding.InstanceFactory;

import media.viewmodel.MediaRepository;

import od.ConfigStore;

/**
 * Each get() asks both providers again; whether the same repository or store comes back depends on
 * the providers.
 */
public final class StreamingDetailViewModel_Factory implements InstanceFactory<StreamingDetailViewModel> {
  private final InstanceProvider<MediaRepository> mediaRepositoryProvider;

  private final InstanceProvider<ConfigStore> settingsManagerProvider;

  public StreamingDetailViewModel_Factory(InstanceProvider<MediaRepository> mediaRepositoryProvider,
      InstanceProvider<ConfigStore> settingsManagerProvider) {
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.settingsManagerProvider = settingsManagerProvider;
  }

  @Override
  public StreamingDetailViewModel get() {
    // Argument order must match the constructor: repository first, then config store.
    return newInstance(mediaRepositoryProvider.get(), settingsManagerProvider.get());
  }

  public static StreamingDetailViewModel_Factory create(
      InstanceProvider<MediaRepository> mediaRepositoryProvider, InstanceProvider<ConfigStore> settingsManagerProvider) {
    return new StreamingDetailViewModel_Factory(mediaRepositoryProvider, settingsManagerProvider);
  }

  /**
   * Lets callers that already hold both dependencies construct the view model without providers.
   */
  public static StreamingDetailViewModel newInstance(MediaRepository mediaRepository,
      ConfigStore settingsManager) {
    return new StreamingDetailViewModel(mediaRepository, settingsManager);
  }
}
