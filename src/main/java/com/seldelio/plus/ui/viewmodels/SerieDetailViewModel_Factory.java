/*
 * Builds SerieDetailViewModel for Dagger from the two providers kept by create or the constructor.
 * Each get() asks both providers for a value and passes them through newInstance. newInstance also
 * lets a caller that already holds a repository and settings build the view model without
 * providers.
 */
package com.seldelio.plus.ui.viewmodels;

import media.viewmodel.MediaRepository;
import od.ConfigStore;
import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Each get() reads the providers again and builds a new SerieDetailViewModel.
 */
public final class SerieDetailViewModel_Factory implements Factory<SerieDetailViewModel> {
  private final Provider<MediaRepository> repositoryProvider;

  private final Provider<ConfigStore> settingsProvider;


  public SerieDetailViewModel_Factory(Provider<MediaRepository> repositoryProvider, Provider<ConfigStore> settingsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public SerieDetailViewModel get() {
    // The repository is asked for before the settings, the same order as the view model's
    // constructor parameters.
    return newInstance(repositoryProvider.get(), settingsProvider.get());
  }

  public static SerieDetailViewModel_Factory create(Provider<MediaRepository> repositoryProvider, Provider<ConfigStore> settingsProvider) {
    return new SerieDetailViewModel_Factory(repositoryProvider, settingsProvider);
  }

  public static SerieDetailViewModel newInstance(MediaRepository repository, ConfigStore settings) {
    return new SerieDetailViewModel(repository, settings);
  }
}
