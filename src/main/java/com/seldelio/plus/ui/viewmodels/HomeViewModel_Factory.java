/*
 * Builds HomeViewModel instances for dependency injection. create() stores three providers. get()
 * resolves the repository and config store and passes them to newInstance(), which calls the
 * two-argument constructor.
 */
package com.seldelio.plus.ui.viewmodels;

import media.viewmodel.MediaRepository;
import od.ConfigStore;
import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Each get() reads the providers again and builds a new HomeViewModel.
 * The component also hands in isFirstLaunch, which the view model does not take.
 */
public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<MediaRepository> repositoryProvider;

  private final Provider<ConfigStore> settingsManagerProvider;

  private final Provider<Boolean> isFirstLaunchProvider;


  public HomeViewModel_Factory(Provider<MediaRepository> repositoryProvider, Provider<ConfigStore> settingsManagerProvider, Provider<Boolean> isFirstLaunchProvider) {
    this.repositoryProvider = repositoryProvider;
    this.settingsManagerProvider = settingsManagerProvider;
    this.isFirstLaunchProvider = isFirstLaunchProvider;
  }

  @Override
  public HomeViewModel get() {
    // Dependencies are resolved on every call, so each view model gets whatever the two providers
    // return at that moment.
    return newInstance(repositoryProvider.get(), settingsManagerProvider.get());
  }

  public static HomeViewModel_Factory create(Provider<MediaRepository> repositoryProvider, Provider<ConfigStore> settingsManagerProvider, Provider<Boolean> isFirstLaunchProvider) {
    return new HomeViewModel_Factory(repositoryProvider, settingsManagerProvider, isFirstLaunchProvider);
  }

  /**
   * Builds the view model directly from resolved objects, bypassing the providers.
   */
  public static HomeViewModel newInstance(MediaRepository repository, ConfigStore settingsManager) {
    return new HomeViewModel(repository, settingsManager);
  }
}
