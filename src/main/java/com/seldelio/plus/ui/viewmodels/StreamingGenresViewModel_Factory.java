/*
 * Dagger factory for StreamingGenresViewModel, whose only dependency is a MediaRepository. Each
 * get() resolves the provider and constructs a new view model through newInstance, and create()
 * simply wraps the provider.
 */
package com.seldelio.plus.ui.viewmodels;

import javax.inject.Provider;

import dagger.internal.Factory;

import media.viewmodel.MediaRepository;

public final class StreamingGenresViewModel_Factory implements Factory<StreamingGenresViewModel> {
  private final Provider<MediaRepository> mediaRepositoryProvider;

  public StreamingGenresViewModel_Factory(Provider<MediaRepository> mediaRepositoryProvider) {
    this.mediaRepositoryProvider = mediaRepositoryProvider;
  }

  @Override
  public StreamingGenresViewModel get() {
    // Resolves the repository lazily, on each call.
    return newInstance(mediaRepositoryProvider.get());
  }

  public static StreamingGenresViewModel_Factory create(
      Provider<MediaRepository> mediaRepositoryProvider) {
    return new StreamingGenresViewModel_Factory(mediaRepositoryProvider);
  }

  public static StreamingGenresViewModel newInstance(MediaRepository mediaRepository) {
    return new StreamingGenresViewModel(mediaRepository);
  }
}
