package app.injection;

import android.content.ComponentCallbacks;

import app.home.HomeFragment2;

import config.Signal;

import dagger.android.AndroidInjector;

/**
 * Fills HomeFragment2. Some provider results go only into locals, but their get() calls still run
 * in this order.
 */
public final class ThirdInjector implements AndroidInjector<ComponentCallbacks> {
  public final AppComponent component;

  public ThirdInjector(AppComponent component) {
    this.component = component;
  }

  @Override
  public final void inject(ComponentCallbacks instance) {
    // The cast throws ClassCastException for any instance that is not a HomeFragment2.
    HomeFragment2 fragment = (HomeFragment2)instance;
    AppComponent appComponent = component;
    fragment.liveAdapter = appComponent.liveAdapterProvider.get();
    fragment.dataSource = appComponent.dataSourceProvider.get();
    fragment.sessionManager = appComponent.keyProvider.get();
    // Value unused; only checked for null
    appComponent.sessionManagerProvider.get().getClass();
    fragment.viewModelMap = appComponent.viewModelMapProvider.get();
    fragment.sharedPrefs = appComponent.sharedPreferencesProvider.get();
    fragment.homeRepository = appComponent.apiServiceProvider.get();
    fragment.userSession = appComponent.settingsProvider.get();
    fragment.adsRepository = appComponent.animeHelperProvider.get();
    fragment.toggles = appComponent.cacheProvider.get();
    AppComponent.newSettingsHelper(appComponent);
    // Comes from a static createSessionManager call, not a provider, so each injection makes a new
    // call.
    fragment.subscriptionRepository = AppComponent.newMediaPagingRepository(appComponent);
    fragment.adConfig = appComponent.adConfigProvider.get();
    fragment.prefsEditor = appComponent.sharedPreferencesEditorProvider.get();
    // This is a second get() on the provider already used for sharedPrefs. Whether both fields
    // hold the same object depends on that provider's scoping.
    fragment.sharedPreferences = appComponent.sharedPreferencesProvider.get();
    // Value unused; only checked for null
    appComponent.playbackHelperProvider.get().getClass();
    fragment.appConfig = appComponent.userCacheProvider.get();
    fragment.remoteConfig = appComponent.firebaseRemoteConfigProvider.get();
    fragment.analyticsConfig = appComponent.analyticsProvider.get();
    String appKey = appComponent.appKeyProvider.get();
    String appSecret = appComponent.appSecretProvider.get();
    fragment.authConfig = appComponent.networkProvider.get();
    Signal signal = appComponent.signalProvider.get();
    fragment.genreKey = appComponent.genreProvider.get();
    fragment.titleKey = appComponent.titleProvider.get();
    fragment.categoryKey = appComponent.categoryProvider.get();
    fragment.pageKey = appComponent.pageProvider.get();
    String baseUrl = appComponent.baseUrlProvider.get();
    String apiKey = appComponent.apiKeyProvider.get();
    String locale = appComponent.localeProvider.get();
    String deviceId = appComponent.deviceIdProvider.get();
  }
}
