/*
 * Fills an AnimeDetailsActivity's injected fields from the shared AppComponent each time inject
 * runs. Most fields read a provider's get, while the paging repository comes from the static
 * AppComponent.newMediaPagingRepository call and sessionHelper is built here as a new
 * EpisodeListFragment. The injector holds only the component, so one instance can fill several
 * activities of this type.
 */
package app.injection;

import android.content.ComponentCallbacks;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;

import app.ui.ItemViewModel;
import app.ui.listeners2.EpisodeListFragment;

import com.seldelio.plus.ui.animes.AnimeDetailsActivity;

import dagger.android.AndroidInjector;

public final class AnimeDetailsActivityInjector implements AndroidInjector<ComponentCallbacks> {
  public final AppComponent component;

  public AnimeDetailsActivityInjector(AppComponent component) {
    this.component = component;
  }

  @Override
  public final void inject(ComponentCallbacks instance) {
    // Throws ClassCastException if the instance is not an AnimeDetailsActivity; the factory's
    // check in create normally rules this out.
    AnimeDetailsActivity activity = (AnimeDetailsActivity)instance;
    AppComponent appComponent = component;
    activity.episodeAdapter = appComponent.storageProvider.get();
    activity.viewModelFactory = appComponent.viewModelMapProvider.get();
    activity.appLovinRequest = AppComponent.newMediaPagingRepository(appComponent);
    SharedPreferences.Editor editor = appComponent.sharedPreferencesEditorProvider.get();
    activity.downloadManager = appComponent.deviceManagerProvider.get();
    activity.dataBinder = appComponent.dispatchingHelperProvider.get();
    ItemViewModel itemViewModel = appComponent.keyProvider.get();
    activity.isRewardEnabled = appComponent.isAdEnabledProvider.get();
    activity.preferences = appComponent.sharedPreferencesProvider.get();
    activity.playerHelper = appComponent.sessionTokenStoreProvider.get();
    activity.settingsProvider = appComponent.userCacheProvider.get();
    activity.appConfig = appComponent.networkProvider.get();
    activity.apiService = appComponent.apiServiceProvider.get();
    activity.isVpnChecked = appComponent.isTestModeProvider.get();
    activity.applicationInfo = appComponent.applicationInfoProvider.get();
    ApplicationInfo info = appComponent.applicationInfoProviderSecond.get();
    activity.binding = appComponent.cacheProvider.get();
    // The EpisodeListFragment takes the same user cache, network, session token store and API
    // service providers that fill settingsProvider, appConfig, playerHelper and apiService above;
    // whether it gets the same objects depends on those providers' scoping.
    activity.sessionHelper = new EpisodeListFragment(appComponent.userCacheProvider.get(), appComponent.networkProvider.get(),
        appComponent.sessionTokenStoreProvider.get(), appComponent.apiServiceProvider.get());
  }
}
