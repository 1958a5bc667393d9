/*
 * Fills a SplashActivity from the component when inject runs: presenter from the static
 * newSettingsHelper call, a new ConnectivityHelper, and the remaining fields from provider get
 * calls. EighthInjectorFactory creates it after checking the target type; the injector holds only
 * the component.
 */
package app.injection;

import android.content.ComponentCallbacks;

import com.seldelio.plus.ui.splash.SplashActivity;

import network.ConnectivityHelper;


import dagger.android.AndroidInjector;

public final class SplashActivityInjector implements AndroidInjector<ComponentCallbacks> {
  public final AppComponent component;

  public SplashActivityInjector(AppComponent component) {
    this.component = component;
  }

  @Override
  public final void inject(ComponentCallbacks instance) {
    // Any other target type throws ClassCastException before a field is written.
    SplashActivity splashActivity = (SplashActivity)instance;
    AppComponent appComponent = component;
    // presenter comes from a static component call rather than a provider field; the call runs
    // once per injection.
    splashActivity.presenter = AppComponent.newSettingsHelper(appComponent);
    splashActivity.preferencesHelper = appComponent.userCacheProvider.get();
    splashActivity.appConfig = appComponent.analyticsProvider.get();
    appComponent.signalProvider.get();
    splashActivity.viewModelFactory = appComponent.viewModelMapProvider.get();
    splashActivity.applicationInfo = appComponent.applicationInfoProvider.get();
    String appVersion = appComponent.appVersionProvider.get();
    splashActivity.vpnChecked = appComponent.vpnCheckedProvider.get();
    splashActivity.preferences = appComponent.sharedPreferencesProvider.get();
    splashActivity.preferencesEditor = appComponent.sharedPreferencesEditorProvider.get();
    splashActivity.consentHelper = appComponent.cacheProvider.get();
    splashActivity.remoteConfig = appComponent.firebaseRemoteConfigProvider.get();
    // The component has no binding of its own for the connectivity helper: it is made on the
    // application, as its constructor asks.
    splashActivity.connectivityHelper = new ConnectivityHelper(appComponent.seldeLioInstance.get());
  }
}
