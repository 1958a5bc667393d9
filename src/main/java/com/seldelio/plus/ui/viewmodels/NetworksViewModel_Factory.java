/*
 * Dagger factory that builds a NetworksViewModel from the MediaRepository its Provider yields.
 */
package com.seldelio.plus.ui.viewmodels;

import dagger.internal.Factory;
import javax.inject.Provider;

import media.viewmodel.MediaRepository;

public final class NetworksViewModel_Factory implements Factory<NetworksViewModel> {
  private final Provider<MediaRepository> mediaRepositoryProvider;

  public NetworksViewModel_Factory(Provider<MediaRepository> mediaRepositoryProvider) {
    this.mediaRepositoryProvider = mediaRepositoryProvider;
  }

  /**
   * Calls the provider on every get, so each call creates a new view model with whatever
   * repository the provider returns then.
   */
  @Override
  public NetworksViewModel get() {
    return newInstance(mediaRepositoryProvider.get());
  }

  public static NetworksViewModel_Factory create(
      Provider<MediaRepository> mediaRepositoryProvider) {
    return new NetworksViewModel_Factory(mediaRepositoryProvider);
  }

  /**
   * Builds without a provider, for callers already holding a repository.
   */
  public static NetworksViewModel newInstance(MediaRepository mediaRepository) {
    return new NetworksViewModel(mediaRepository);
  }
}
