package com.seldelio.plus.ui.viewmodels;

import cr.a_2;

import ep.d_2;

import media.viewmodel.MediaRepository;
import media.viewmodel.MediaSearchRepository;

public final class PlayerViewModel_Factory implements d_2<PlayerViewModel> {
  private final a_2<MediaRepository> mediaRepositoryProvider;

  /**
   * Despite its name, this field holds a MediaSearchRepository, which goes in as the second
   * constructor argument.
   */
  private final a_2<MediaSearchRepository> animeRepositoryProvider;

  public PlayerViewModel_Factory(a_2<MediaRepository> mediaRepositoryProvider,
      a_2<MediaSearchRepository> animeRepositoryProvider) {
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.animeRepositoryProvider = animeRepositoryProvider;
  }

  @Override
  public PlayerViewModel get() {
    // On every get() the media repository is fetched before the search one, and a new
    // PlayerViewModel is built.
    return newInstance(mediaRepositoryProvider.get(), animeRepositoryProvider.get());
  }

  public static PlayerViewModel_Factory create(
      a_2<MediaRepository> mediaRepositoryProvider,
      a_2<MediaSearchRepository> animeRepositoryProvider) {
    return new PlayerViewModel_Factory(mediaRepositoryProvider, animeRepositoryProvider);
  }

  /**
   * Builds directly from the given repositories and ignores the stored sources.
   */
  public static PlayerViewModel newInstance(MediaRepository mediaRepository,
      MediaSearchRepository animeRepository) {
    return new PlayerViewModel(mediaRepository, animeRepository);
  }
}
