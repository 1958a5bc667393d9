package com.seldelio.plus.ui.viewmodels;

import injection.InstanceProvider;

import binding.InstanceFactory;

import media.viewmodel.MediaRepository;

/**
 * Each get() reads the repository provider again and builds a new StreamingGenresViewModel.
 */
public final class StreamingGenresViewModel_Factory implements InstanceFactory<StreamingGenresViewModel> {
  private final InstanceProvider<MediaRepository> mediaRepositoryProvider;

  public StreamingGenresViewModel_Factory(InstanceProvider<MediaRepository> mediaRepositoryProvider) {
    this.mediaRepositoryProvider = mediaRepositoryProvider;
  }

  @Override
  public StreamingGenresViewModel get() {
    return newInstance(mediaRepositoryProvider.get());
  }

  public static StreamingGenresViewModel_Factory create(
      InstanceProvider<MediaRepository> mediaRepositoryProvider) {
    return new StreamingGenresViewModel_Factory(mediaRepositoryProvider);
  }

  /**
   * get() delegates here, so construction logic stays in one place.
   */
  public static StreamingGenresViewModel newInstance(MediaRepository mediaRepository) {
    return new StreamingGenresViewModel(mediaRepository);
  }
}
