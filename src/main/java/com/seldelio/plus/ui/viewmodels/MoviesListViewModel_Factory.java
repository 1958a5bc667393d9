package com.seldelio.plus.ui.viewmodels;

import android.content.SharedPreferences;

import provision.InstanceProvider;

import factory.InstanceFactory;

import od.AuthManager;
import od.ConfigStore;
import od.DeviceManager;
import od.TokenStore;

import media.viewmodel.MediaRepository;

/**
 * Builds MoviesListViewModel in two stages: the first five providers supply constructor arguments,
 * then a separate set of providers of the same types supplies five member injections.
 */
public final class MoviesListViewModel_Factory implements InstanceFactory<MoviesListViewModel> {
  private final InstanceProvider<MediaRepository> mediaRepositoryProvider;

  private final InstanceProvider<AuthManager> authManagerProvider;

  private final InstanceProvider<DeviceManager> deviceManagerProvider;

  private final InstanceProvider<SharedPreferences> sharedPreferencesProvider;

  private final InstanceProvider<ConfigStore> settingsManagerProvider;

  private final InstanceProvider<AuthManager> authManagerProvider2;

  private final InstanceProvider<ConfigStore> settingsManagerProvider2;

  private final InstanceProvider<SharedPreferences> sharedPreferencesProvider2;

  private final InstanceProvider<TokenStore> tokenManagerProvider;

  private final InstanceProvider<DeviceManager> deviceManagerProvider2;

  /**
   * Several parameters share a type, so swapping authManagerProvider with authManagerProvider2 (or
   * another such pair) still compiles but hands the injector what the constructor should get.
   */
  public MoviesListViewModel_Factory(InstanceProvider<MediaRepository> mediaRepositoryProvider,
      InstanceProvider<AuthManager> authManagerProvider, InstanceProvider<DeviceManager> deviceManagerProvider,
      InstanceProvider<SharedPreferences> sharedPreferencesProvider,
      InstanceProvider<ConfigStore> settingsManagerProvider, InstanceProvider<AuthManager> authManagerProvider2,
      InstanceProvider<ConfigStore> settingsManagerProvider2,
      InstanceProvider<SharedPreferences> sharedPreferencesProvider2, InstanceProvider<TokenStore> tokenManagerProvider,
      InstanceProvider<DeviceManager> deviceManagerProvider2) {
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.authManagerProvider = authManagerProvider;
    this.deviceManagerProvider = deviceManagerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.settingsManagerProvider = settingsManagerProvider;
    this.authManagerProvider2 = authManagerProvider2;
    this.settingsManagerProvider2 = settingsManagerProvider2;
    this.sharedPreferencesProvider2 = sharedPreferencesProvider2;
    this.tokenManagerProvider = tokenManagerProvider;
    this.deviceManagerProvider2 = deviceManagerProvider2;
  }

  @Override
  public MoviesListViewModel get() {
    // Constructor values and injected values come from different providers, so they are the same
    // object only when those providers return the same one.
    MoviesListViewModel instance = newInstance(mediaRepositoryProvider.get(), authManagerProvider.get(), deviceManagerProvider.get(), sharedPreferencesProvider.get(), settingsManagerProvider.get());
    // Injection runs only after construction returns, so code inside the constructor sees its own
    // arguments and never these injected values.
    MoviesListViewModel_MembersInjector.injectAuthManager(instance, authManagerProvider2.get());
    MoviesListViewModel_MembersInjector.injectSettingsManager(instance, settingsManagerProvider2.get());
    MoviesListViewModel_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider2.get());
    MoviesListViewModel_MembersInjector.injectTokenManager(instance, tokenManagerProvider.get());
    MoviesListViewModel_MembersInjector.injectDeviceManager(instance, deviceManagerProvider2.get());
    return instance;
  }

  public static MoviesListViewModel_Factory create(
      InstanceProvider<MediaRepository> mediaRepositoryProvider, InstanceProvider<AuthManager> authManagerProvider,
      InstanceProvider<DeviceManager> deviceManagerProvider,
      InstanceProvider<SharedPreferences> sharedPreferencesProvider,
      InstanceProvider<ConfigStore> settingsManagerProvider, InstanceProvider<AuthManager> authManagerProvider2,
      InstanceProvider<ConfigStore> settingsManagerProvider2,
      InstanceProvider<SharedPreferences> sharedPreferencesProvider2, InstanceProvider<TokenStore> tokenManagerProvider,
      InstanceProvider<DeviceManager> deviceManagerProvider2) {
    return new MoviesListViewModel_Factory(mediaRepositoryProvider, authManagerProvider, deviceManagerProvider, sharedPreferencesProvider, settingsManagerProvider, authManagerProvider2, settingsManagerProvider2, sharedPreferencesProvider2, tokenManagerProvider, deviceManagerProvider2);
  }

  /**
   * Calls only the constructor and performs no member injection, so a view model made here lacks
   * the five values get() injects afterwards.
   */
  public static MoviesListViewModel newInstance(MediaRepository mediaRepository,
      AuthManager authManager, DeviceManager deviceManager, SharedPreferences sharedPreferences,
      ConfigStore settingsManager) {
    return new MoviesListViewModel(mediaRepository, authManager, deviceManager, sharedPreferences, settingsManager);
  }
}
