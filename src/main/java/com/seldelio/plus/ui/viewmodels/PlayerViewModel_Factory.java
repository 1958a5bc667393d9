/*
 * Dagger factory that builds a PlayerViewModel from two repositories, a MediaRepository and a
 * MediaSearchRepository, each drawn from its own Provider.
 */
package com.seldelio.plus.ui.viewmodels;

import dagger.internal.Factory;
import javax.inject.Provider;

import media.viewmodel.MediaRepository;
import media.viewmodel.MediaSearchRepository;

public final class PlayerViewModel_Factory implements Factory<PlayerViewModel> {
  private final Provider<MediaRepository> mediaRepositoryProvider;

  private final Provider<MediaSearchRepository> animeRepositoryProvider;

  public PlayerViewModel_Factory(Provider<MediaRepository> mediaRepositoryProvider,
      Provider<MediaSearchRepository> animeRepositoryProvider) {
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.animeRepositoryProvider = animeRepositoryProvider;
  }

  /**
   * Each get queries both providers, media first, and creates a new PlayerViewModel. The argument
   * order must match the constructor's: media repository, then search repository.
   */
  @Override
  public PlayerViewModel get() {
    return newInstance(mediaRepositoryProvider.get(), animeRepositoryProvider.get());
  }

  public static PlayerViewModel_Factory create(
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<MediaSearchRepository> animeRepositoryProvider) {
    return new PlayerViewModel_Factory(mediaRepositoryProvider, animeRepositoryProvider);
  }

  /**
   * Static path that skips the providers when both repositories are already at hand.
   */
  public static PlayerViewModel newInstance(MediaRepository mediaRepository,
      MediaSearchRepository animeRepository) {
    return new PlayerViewModel(mediaRepository, animeRepository);
  }
}
