package com.seldelio.plus.ui.viewmodels;

import cr.a_2;

import ep.d_2;

import media.viewmodel.MediaRepository;

/**
 * Builds a NetworksViewModel from a MediaRepository fetched at call time.
 */
public final class NetworksViewModel_Factory implements d_2<NetworksViewModel> {
  private final a_2<MediaRepository> mediaRepositoryProvider;

  public NetworksViewModel_Factory(a_2<MediaRepository> mediaRepositoryProvider) {
    this.mediaRepositoryProvider = mediaRepositoryProvider;
  }

  @Override
  public NetworksViewModel get() {
    // Each get() fetches the repository again and returns a new view model, because nothing is
    // cached here.
    return newInstance(mediaRepositoryProvider.get());
  }

  public static NetworksViewModel_Factory create(
      a_2<MediaRepository> mediaRepositoryProvider) {
    return new NetworksViewModel_Factory(mediaRepositoryProvider);
  }

  public static NetworksViewModel newInstance(MediaRepository mediaRepository) {
    return new NetworksViewModel(mediaRepository);
  }
}
