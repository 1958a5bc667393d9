package app.injection;

import android.content.ComponentCallbacks;

import app.account.UserSession;
import app.home.HomeFragment2;
import repository.SubscriptionRepository;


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
    fragment.viewModelFactory = appComponent.viewModelMapProvider.get();
    fragment.sharedPrefs = appComponent.sharedPreferencesProvider.get();
    fragment.homeRepository = appComponent.apiServiceProvider.get();
    // The licence state starts empty for each screen; the settings fields are still asked.
    appComponent.settingsProvider.get();
    fragment.userSession = new UserSession();
    fragment.adsRepository = appComponent.animeHelperProvider.get();
    fragment.toggles = appComponent.cacheProvider.get();
    AppComponent.newSettingsHelper(appComponent);
    // Comes from a static newMediaPagingRepository call, not a provider, so each injection makes a
    // new repository; the slider hands it on.
    fragment.pagingConfig = AppComponent.newMediaPagingRepository(appComponent);
    // The account's calls go through the service that carries the signed-in user's token.
    fragment.subscriptionRepository = new SubscriptionRepository(appComponent.retrofitApiProvider.get());
    fragment.deviceManager = appComponent.deviceManagerProvider.get();
    fragment.sharedPrefsEditor = appComponent.sharedPreferencesEditorProvider.get();
    // This is a second get() on the provider already used for sharedPrefs. Whether both fields
    // hold the same object depends on that provider's scoping.
    fragment.sharedPreferences = appComponent.sharedPreferencesProvider.get();
    fragment.appConfig = appComponent.userCacheProvider.get();
    fragment.remoteConfig = appComponent.remoteConfigProvider.get();
    fragment.analyticsConfig = appComponent.analyticsProvider.get();
    String appKey = appComponent.appKeyProvider.get();
    fragment.authConfig = appComponent.networkProvider.get();
    appComponent.signalProvider.get();
    String baseUrl = appComponent.baseUrlProvider.get();
    String apiKey = appComponent.apiKeyProvider.get();
    String locale = appComponent.localeProvider.get();
    String deviceId = appComponent.deviceIdProvider.get();
  }
}
