/*
 * Fills a SettingsActivity from the component when inject runs, with most fields read from
 * provider get calls and settingsRepository built by the static newMediaPagingRepository call.
 * FourthInjectorFactory creates it after checking the target type.
 */
package app.injection;

import android.content.ComponentCallbacks;

import com.seldelio.plus.ui.settings.SettingsActivity;

import dagger.android.AndroidInjector;

import media.viewmodel.MediaRepository;

public final class SettingsActivityInjector implements AndroidInjector<ComponentCallbacks> {
  public final AppComponent component;

  public SettingsActivityInjector(AppComponent component) {
    this.component = component;
  }

  @Override
  public final void inject(ComponentCallbacks instance) {
    // Any other target type throws ClassCastException before a field is written.
    SettingsActivity settingsActivity = (SettingsActivity)instance;
    AppComponent appComponent = component;
    settingsActivity.token = appComponent.tokenProvider.get();
    appComponent.sessionProvider.get();
    appComponent.cacheProvider.get();
    settingsActivity.viewModelMap = appComponent.viewModelMapProvider.get();
    MediaRepository repository = appComponent.apiServiceProvider.get();
    settingsActivity.sessionManager = appComponent.networkProvider.get();
    settingsActivity.editor = appComponent.sharedPreferencesEditorProvider.get();
    settingsActivity.preferences = appComponent.sharedPreferencesProvider.get();
    appComponent.firebaseRemoteConfigProvider.get();
    appComponent.userCacheProvider.get();
    appComponent.analyticsProvider.get();
    // network here and settingsManager below both read userCacheProvider; whether they hold one
    // object depends on that provider's scoping.
    settingsActivity.network = appComponent.userCacheProvider.get();
    // What the screen's rows read: the signed-in service (logout), the stored tokens, the server
    // settings and the coupon repository.
    settingsActivity.authRepository = appComponent.retrofitApiProvider.get();
    settingsActivity.authManager = appComponent.sessionTokenStoreProvider.get();
    settingsActivity.settingsManager = appComponent.userCacheProvider.get();
    // A static call, so each injection builds a new repository rather than reusing one from a
    // provider.
    settingsActivity.settingsRepository = AppComponent.newMediaPagingRepository(appComponent);
  }
}
