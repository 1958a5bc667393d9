/*
 * Dagger factory that builds a StreamingDetailViewModel from a MediaRepository and a ConfigStore.
 * On every call, get() pulls a value from each provider and hands both to newInstance, so each
 * call constructs a new view model. create() only stores the providers, and newInstance builds one
 * directly from dependencies that are already resolved.
 */
package com.seldelio.plus.ui.viewmodels;

import javax.inject.Provider;

import dagger.internal.Factory;

import media.viewmodel.MediaRepository;

import od.ConfigStore;

public final class StreamingDetailViewModel_Factory implements Factory<StreamingDetailViewModel> {
  private final Provider<MediaRepository> mediaRepositoryProvider;

  private final Provider<ConfigStore> settingsManagerProvider;

  public StreamingDetailViewModel_Factory(Provider<MediaRepository> mediaRepositoryProvider,
      Provider<ConfigStore> settingsManagerProvider) {
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.settingsManagerProvider = settingsManagerProvider;
  }

  @Override
  public StreamingDetailViewModel get() {
    // Providers are resolved here, on each get(), not when the factory is created.
    return newInstance(mediaRepositoryProvider.get(), settingsManagerProvider.get());
  }

  public static StreamingDetailViewModel_Factory create(
      Provider<MediaRepository> mediaRepositoryProvider, Provider<ConfigStore> settingsManagerProvider) {
    return new StreamingDetailViewModel_Factory(mediaRepositoryProvider, settingsManagerProvider);
  }

  public static StreamingDetailViewModel newInstance(MediaRepository mediaRepository,
      ConfigStore settingsManager) {
    return new StreamingDetailViewModel(mediaRepository, settingsManager);
  }
}
