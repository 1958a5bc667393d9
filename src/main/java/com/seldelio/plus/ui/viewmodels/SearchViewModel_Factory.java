package com.seldelio.plus.ui.viewmodels;

import cr.a_2;

import ep.d_2;

import media.viewmodel.MediaRepository;

/**
 * Builds a SearchViewModel. Each get() fetches the repository again and returns a new instance,
 * with no caching.
 */
public final class SearchViewModel_Factory implements d_2<SearchViewModel> {
  private final a_2<MediaRepository> mediaRepositoryProvider;

  public SearchViewModel_Factory(a_2<MediaRepository> mediaRepositoryProvider) {
    this.mediaRepositoryProvider = mediaRepositoryProvider;
  }

  @Override
  public SearchViewModel get() {
    return newInstance(mediaRepositoryProvider.get());
  }

  public static SearchViewModel_Factory create(
      a_2<MediaRepository> mediaRepositoryProvider) {
    return new SearchViewModel_Factory(mediaRepositoryProvider);
  }

  public static SearchViewModel newInstance(MediaRepository mediaRepository) {
    return new SearchViewModel(mediaRepository);
  }
}
