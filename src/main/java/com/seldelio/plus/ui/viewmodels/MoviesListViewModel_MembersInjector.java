/*
 * Fills five fields of a MoviesListViewModel that already exists, rather than building one. The
 * constructor or create stores one a_2 source per field. injectMembers then calls get on each
 * source and passes the result to the matching static inject method. That method writes the field
 * directly, so those fields must be reachable from this package.
 */
package com.seldelio.plus.ui.viewmodels;

import android.content.SharedPreferences;

import cp.b_2;
import cr.a_2;

import od.AuthManager;
import od.ConfigStore;
import od.DeviceManager;
import od.TokenStore;

public final class MoviesListViewModel_MembersInjector implements b_2<MoviesListViewModel> {
  /**
   * The sources are kept, not their values, so every injectMembers call fetches through them again
   * at that moment.
   */
  private final a_2<AuthManager> authManagerProvider;

  private final a_2<ConfigStore> settingsManagerProvider;

  private final a_2<SharedPreferences> sharedPreferencesProvider;

  private final a_2<TokenStore> tokenManagerProvider;

  private final a_2<DeviceManager> deviceManagerProvider;

  public MoviesListViewModel_MembersInjector(a_2<AuthManager> authManagerProvider,
      a_2<ConfigStore> settingsManagerProvider,
      a_2<SharedPreferences> sharedPreferencesProvider,
      a_2<TokenStore> tokenManagerProvider, a_2<DeviceManager> deviceManagerProvider) {
    this.authManagerProvider = authManagerProvider;
    this.settingsManagerProvider = settingsManagerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.tokenManagerProvider = tokenManagerProvider;
    this.deviceManagerProvider = deviceManagerProvider;
  }

  public static b_2<MoviesListViewModel> create(
      a_2<AuthManager> authManagerProvider,
      a_2<ConfigStore> settingsManagerProvider,
      a_2<SharedPreferences> sharedPreferencesProvider,
      a_2<TokenStore> tokenManagerProvider, a_2<DeviceManager> deviceManagerProvider) {
    return new MoviesListViewModel_MembersInjector(authManagerProvider, settingsManagerProvider, sharedPreferencesProvider, tokenManagerProvider, deviceManagerProvider);
  }

  /**
   * Fetches and assigns in a fixed order: auth, settings, shared preferences, token, then device.
   * If one get call throws, the fields before it stay set and the later ones stay unchanged.
   */
  @Override
  public void injectMembers(MoviesListViewModel instance) {
    injectAuthManager(instance, authManagerProvider.get());
    injectSettingsManager(instance, settingsManagerProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectTokenManager(instance, tokenManagerProvider.get());
    injectDeviceManager(instance, deviceManagerProvider.get());
  }

  /**
   * Each static inject method sets one field to a value the caller supplies, so code can set a
   * single field without holding any of the five sources.
   */
  public static void injectAuthManager(MoviesListViewModel instance, AuthManager authManager) {
    instance.authManager = authManager;
  }

  public static void injectSettingsManager(MoviesListViewModel instance,
      ConfigStore settingsManager) {
    instance.settingsManager = settingsManager;
  }

  public static void injectSharedPreferences(MoviesListViewModel instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectTokenManager(MoviesListViewModel instance, TokenStore tokenManager) {
    instance.tokenManager = tokenManager;
  }

  public static void injectDeviceManager(MoviesListViewModel instance,
      DeviceManager deviceManager) {
    instance.deviceManager = deviceManager;
  }
}
