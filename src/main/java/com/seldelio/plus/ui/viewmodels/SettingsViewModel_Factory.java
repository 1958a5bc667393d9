/*
 * Builds SettingsViewModel for Dagger from three providers kept since create or the constructor.
 * get() asks the paging repository and settings providers and passes their values to newInstance,
 * which calls the two-argument constructor.
 */
package com.seldelio.plus.ui.viewmodels;

import media.viewmodel.MediaPagingRepository;
import media.viewmodel.MediaRepository;
import od.ConfigStore;
import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Each get() reads the providers again and builds a new SettingsViewModel.
 * The component also hands in the media repository, which the view model does not take.
 */
public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  private final Provider<MediaPagingRepository> repositoryProvider;

  /**
   * Kept but never asked for: neither get() nor newInstance reads it, so building a view model
   * fetches no MediaRepository.
   */
  private final Provider<MediaRepository> mediaRepositoryProvider;

  private final Provider<ConfigStore> settingsManagerProvider;

  public SettingsViewModel_Factory(Provider<MediaPagingRepository> repositoryProvider, Provider<MediaRepository> mediaRepositoryProvider, Provider<ConfigStore> settingsManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.settingsManagerProvider = settingsManagerProvider;
  }

  @Override
  public SettingsViewModel get() {
    // Only two of the three providers are read here, in the order of the view model's constructor.
    return newInstance(repositoryProvider.get(), settingsManagerProvider.get());
  }

  public static SettingsViewModel_Factory create(Provider<MediaPagingRepository> repositoryProvider, Provider<MediaRepository> mediaRepositoryProvider, Provider<ConfigStore> settingsManagerProvider) {
    return new SettingsViewModel_Factory(repositoryProvider, mediaRepositoryProvider, settingsManagerProvider);
  }

  public static SettingsViewModel newInstance(MediaPagingRepository repository, ConfigStore settingsManager) {
    return new SettingsViewModel(repository, settingsManager);
  }
}
