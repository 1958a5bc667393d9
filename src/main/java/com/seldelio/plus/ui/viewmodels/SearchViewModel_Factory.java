/*
 * Dagger factory that builds a SearchViewModel from the MediaRepository its Provider yields.
 */
package com.seldelio.plus.ui.viewmodels;

import dagger.internal.Factory;
import javax.inject.Provider;

import media.viewmodel.MediaRepository;

public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
  private final Provider<MediaRepository> mediaRepositoryProvider;

  public SearchViewModel_Factory(Provider<MediaRepository> mediaRepositoryProvider) {
    this.mediaRepositoryProvider = mediaRepositoryProvider;
  }

  /**
   * Queries the provider on each call and returns a new SearchViewModel. This class keeps no
   * instance of its own between calls.
   */
  @Override
  public SearchViewModel get() {
    return newInstance(mediaRepositoryProvider.get());
  }

  public static SearchViewModel_Factory create(
      Provider<MediaRepository> mediaRepositoryProvider) {
    return new SearchViewModel_Factory(mediaRepositoryProvider);
  }

  /**
   * Direct construction path for callers that already hold a repository.
   */
  public static SearchViewModel newInstance(MediaRepository mediaRepository) {
    return new SearchViewModel(mediaRepository);
  }
}
