/*
 * Creates MoviesListViewModel instances for Dagger in two stages. First, five providers feed the
 * constructor through newInstance. Then five more fill the view model's authManager,
 * settingsManager, sharedPreferences, tokenManager and deviceManager fields directly. The second
 * group repeats the types of four constructor arguments and adds a TokenStore, so each get call
 * resolves ten providers. The instance may therefore hold two separately obtained objects of the
 * same type unless the providers return shared ones.
 */
package com.seldelio.plus.ui.viewmodels;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.content.SharedPreferences;

import od.AuthManager;
import od.ConfigStore;
import od.DeviceManager;
import od.TokenStore;

import media.viewmodel.MediaRepository;

public final class MoviesListViewModel_Factory implements Factory<MoviesListViewModel> {
  private final Provider<MediaRepository> mediaRepositoryProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<DeviceManager> deviceManagerProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<ConfigStore> settingsManagerProvider;

  /**
   * The providers suffixed 2, plus tokenManagerProvider, serve only the field assignments in get,
   * not the constructor.
   */
  private final Provider<AuthManager> authManagerProvider2;

  private final Provider<ConfigStore> settingsManagerProvider2;

  private final Provider<SharedPreferences> sharedPreferencesProvider2;

  private final Provider<TokenStore> tokenManagerProvider;

  private final Provider<DeviceManager> deviceManagerProvider2;

  public MoviesListViewModel_Factory(Provider<MediaRepository> mediaRepositoryProvider,
      Provider<AuthManager> authManagerProvider, Provider<DeviceManager> deviceManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ConfigStore> settingsManagerProvider, Provider<AuthManager> authManagerProvider2,
      Provider<ConfigStore> settingsManagerProvider2,
      Provider<SharedPreferences> sharedPreferencesProvider2, Provider<TokenStore> tokenManagerProvider,
      Provider<DeviceManager> deviceManagerProvider2) {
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
    // Constructor arguments are resolved first, because the fields can only be assigned once the
    // object exists.
    MoviesListViewModel instance = newInstance(mediaRepositoryProvider.get(), authManagerProvider.get(), deviceManagerProvider.get(), sharedPreferencesProvider.get(), settingsManagerProvider.get());
    // These writes run after the constructor returns, so any value the constructor stored in the
    // same fields is replaced here. tokenManager is not set by this factory until this point.
    instance.authManager = authManagerProvider2.get();
    instance.settingsManager = settingsManagerProvider2.get();
    instance.sharedPreferences = sharedPreferencesProvider2.get();
    instance.tokenManager = tokenManagerProvider.get();
    instance.deviceManager = deviceManagerProvider2.get();
    return instance;
  }

  /**
   * Parameter order mirrors the constructor: first the five constructor providers, then the five
   * field providers. The AuthManager, ConfigStore, SharedPreferences and DeviceManager pairs each
   * share a type, so swapping the two members of a pair compiles without error.
   */
  public static MoviesListViewModel_Factory create(
      Provider<MediaRepository> mediaRepositoryProvider, Provider<AuthManager> authManagerProvider,
      Provider<DeviceManager> deviceManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ConfigStore> settingsManagerProvider, Provider<AuthManager> authManagerProvider2,
      Provider<ConfigStore> settingsManagerProvider2,
      Provider<SharedPreferences> sharedPreferencesProvider2, Provider<TokenStore> tokenManagerProvider,
      Provider<DeviceManager> deviceManagerProvider2) {
    return new MoviesListViewModel_Factory(mediaRepositoryProvider, authManagerProvider, deviceManagerProvider, sharedPreferencesProvider, settingsManagerProvider, authManagerProvider2, settingsManagerProvider2, sharedPreferencesProvider2, tokenManagerProvider, deviceManagerProvider2);
  }

  /**
   * Performs only the constructor stage; a caller using it directly must set the five fields
   * itself, as get does.
   */
  public static MoviesListViewModel newInstance(MediaRepository mediaRepository,
      AuthManager authManager, DeviceManager deviceManager, SharedPreferences sharedPreferences,
      ConfigStore settingsManager) {
    return new MoviesListViewModel(mediaRepository, authManager, deviceManager, sharedPreferences, settingsManager);
  }
}
