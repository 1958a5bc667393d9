/*
 * Supplies CastersViewModel objects: the constructor, or create(), keeps one MediaRepository
 * provider, and get() takes a repository from it and passes it to newInstance, which calls the
 * view model's constructor.
 */
package com.seldelio.plus.ui.viewmodels;

import media.viewmodel.MediaRepository;
import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Each get() reads the providers again and builds a new CastersViewModel.
 */
public final class CastersViewModel_Factory implements Factory<CastersViewModel> {
  private final Provider<MediaRepository> mediaRepositoryProvider;


  public CastersViewModel_Factory(Provider<MediaRepository> mediaRepositoryProvider) {
    this.mediaRepositoryProvider = mediaRepositoryProvider;
  }

  @Override
  public CastersViewModel get() {
    return newInstance(mediaRepositoryProvider.get());
  }

  public static CastersViewModel_Factory create(Provider<MediaRepository> mediaRepositoryProvider) {
    return new CastersViewModel_Factory(mediaRepositoryProvider);
  }

  /**
   * Usable without a provider when the repository is already at hand.
   */
  public static CastersViewModel newInstance(MediaRepository mediaRepository) {
    return new CastersViewModel(mediaRepository);
  }
}
