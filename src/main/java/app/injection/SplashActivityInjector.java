package app.injection;

import android.content.ComponentCallbacks;

import com.seldelio.plus.ui.splash.SplashActivity;


import dagger.android.AndroidInjector;

/**
 * Fills SplashActivity. presenter comes from createSettingsHelper, not a provider field.
 */
public final class SplashActivityInjector implements AndroidInjector<ComponentCallbacks> {
  public final AppComponent component;

  public SplashActivityInjector(AppComponent component) {
    this.component = component;
  }

  @Override
  public final void inject(ComponentCallbacks instance) {
    SplashActivity splashActivity = (SplashActivity)instance;
    AppComponent appComponent = component;
    splashActivity.presenter = AppComponent.newSettingsHelper(appComponent);
    splashActivity.preferencesHelper = appComponent.userCacheProvider.get();
    splashActivity.appConfig = appComponent.analyticsProvider.get();
    appComponent.signalProvider.get();
    splashActivity.viewModelFactory = appComponent.viewModelMapProvider.get();
    splashActivity.applicationInfo = appComponent.applicationInfoProvider.get();
    String appVersion = appComponent.appVersionProvider.get();
    splashActivity.vpnChecked = appComponent.isTestModeProvider.get();
    splashActivity.preferences = appComponent.sharedPreferencesProvider.get();
    splashActivity.preferencesEditor = appComponent.sharedPreferencesEditorProvider.get();
    splashActivity.consentHelper = appComponent.cacheProvider.get();
    // This uses firebaseRemoteConfigProvider, not the firebaseRemoteConfigProvider the other injectors
    // read.
    splashActivity.remoteConfig = appComponent.firebaseRemoteConfigProvider.get();
    splashActivity.connectivityHelper = appComponent.sessionProvider.get();
  }
}
