/*
 * Supplies AnimeViewModel objects from injected providers. The constructor, or create(), stores
 * the providers; get() asks the repository and settings providers for values and hands them to
 * newInstance, which calls the view model's constructor.
 */
package com.seldelio.plus.ui.viewmodels;

import media.viewmodel.MediaRepository;
import media.viewmodel.MediaSearchRepository;
import od.ConfigStore;
import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Each get() reads the providers again and builds a new AnimeViewModel.
 * The component also hands in animeRepository, which the view model does not take.
 */
public final class AnimeViewModel_Factory implements Factory<AnimeViewModel> {
  private final Provider<MediaSearchRepository> animeRepositoryProvider;

  private final Provider<MediaRepository> repositoryProvider;

  private final Provider<ConfigStore> settingsProvider;


  public AnimeViewModel_Factory(Provider<MediaSearchRepository> animeRepositoryProvider, Provider<MediaRepository> repositoryProvider, Provider<ConfigStore> settingsProvider) {
    this.animeRepositoryProvider = animeRepositoryProvider;
    this.repositoryProvider = repositoryProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public AnimeViewModel get() {
    // The order matters: newInstance takes the repository first, then the settings, as the
    // AnimeViewModel constructor does.
    return newInstance(repositoryProvider.get(), settingsProvider.get());
  }

  /**
   * Static equivalent of the constructor, keeping the three providers in the same order.
   */
  public static AnimeViewModel_Factory create(Provider<MediaSearchRepository> animeRepositoryProvider, Provider<MediaRepository> repositoryProvider, Provider<ConfigStore> settingsProvider) {
    return new AnimeViewModel_Factory(animeRepositoryProvider, repositoryProvider, settingsProvider);
  }

  /**
   * Builds the view model from values already at hand, with no provider; get() goes through here
   * too.
   */
  public static AnimeViewModel newInstance(MediaRepository repository, ConfigStore settings) {
    return new AnimeViewModel(repository, settings);
  }
}
