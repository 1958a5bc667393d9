/*
 * Supplies MovieDetailViewModel instances to Dagger from three stored providers: a
 * MediaRepository, a ConfigStore and a MediaPagingRepository. Each get call resolves all three and
 * hands them to newInstance, which calls the constructor directly.
 */
package com.seldelio.plus.ui.viewmodels;

import javax.inject.Provider;

import dagger.internal.Factory;

import od.ConfigStore;

import media.viewmodel.MediaPagingRepository;
import media.viewmodel.MediaRepository;

public final class MovieDetailViewModel_Factory implements Factory<MovieDetailViewModel> {
  private final Provider<MediaRepository> mediaRepositoryProvider;

  private final Provider<ConfigStore> settingsManagerProvider;

  private final Provider<MediaPagingRepository> authRepositoryProvider;

  public MovieDetailViewModel_Factory(Provider<MediaRepository> mediaRepositoryProvider,
      Provider<ConfigStore> settingsManagerProvider,
      Provider<MediaPagingRepository> authRepositoryProvider) {
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.settingsManagerProvider = settingsManagerProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public MovieDetailViewModel get() {
    // Argument order must match newInstance's parameters; all three types differ, so a mismatch
    // fails to compile rather than wiring the wrong object.
    return newInstance(mediaRepositoryProvider.get(), settingsManagerProvider.get(), authRepositoryProvider.get());
  }

  /**
   * Equivalent to the constructor; it only stores the three providers without resolving any of
   * them.
   */
  public static MovieDetailViewModel_Factory create(
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<ConfigStore> settingsManagerProvider,
      Provider<MediaPagingRepository> authRepositoryProvider) {
    return new MovieDetailViewModel_Factory(mediaRepositoryProvider, settingsManagerProvider, authRepositoryProvider);
  }

  /**
   * Static so that a caller already holding the three dependencies can build a view model without
   * wrapping them in providers.
   */
  public static MovieDetailViewModel newInstance(MediaRepository mediaRepository,
      ConfigStore settingsManager, MediaPagingRepository authRepository) {
    return new MovieDetailViewModel(mediaRepository, settingsManager, authRepository);
  }
}
