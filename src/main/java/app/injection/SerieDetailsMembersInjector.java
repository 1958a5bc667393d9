/*
 * Fills a SerieDetailsActivity from the held AppComponent, assigning sixteen fields. Most values
 * come from providers, and bannerBinding comes through a static AppComponent helper that takes the
 * component. Four provider results and the result of the static settings helper are discarded
 * rather than stored.
 */
package app.injection;

import dagger.android.AndroidInjector;

import android.content.ComponentCallbacks;

import com.seldelio.plus.ui.seriedetails.SerieDetailsActivity;

public final class SerieDetailsMembersInjector implements AndroidInjector<ComponentCallbacks> {
  public final AppComponent component;

  public SerieDetailsMembersInjector(AppComponent appComponent) {
    this.component = appComponent;
  }

  /**
   * Every provider listed is asked on each injection, including those whose result is not stored,
   * so each get() runs every time. The paging repository (bannerBinding) comes from
   * AppComponent.newMediaPagingRepository, not from a provider. apiServiceProvider is asked twice per
   * call. The callbacks object must be a SerieDetailsActivity.
   */
  @Override
  public final void inject(ComponentCallbacks callbacks) {
    // The cast runs before any provider is touched, so a wrong type throws ClassCastException
    // without triggering any provider's get().
    SerieDetailsActivity serieDetailsActivity = (SerieDetailsActivity) callbacks;
    // Fields are written one at a time in this order, so if a provider throws, the earlier fields
    // stay set and the later ones remain unset.
    serieDetailsActivity.toolbarBinding =
        component.dispatchingHelperProvider.get();
    serieDetailsActivity.preferenceHelper =
        component.keyProvider.get();
    serieDetailsActivity.navigator =
        component.deviceManagerProvider.get();
    serieDetailsActivity.layoutBinding =
        component.cacheProvider.get();
    serieDetailsActivity.vpnRequired =
        component.isTestModeProvider.get();

    // Both application-info results are dropped here, whereas EpisodeDetailsMembersInjector stores
    // them in applicationInfoSecond and applicationInfo.
    component.applicationInfoProviderSecond.get();

    component.applicationInfoProvider.get();

    serieDetailsActivity.repository =
        component.apiServiceProvider.get();
    serieDetailsActivity.isForeground =
        component.foregroundProvider.get();
    serieDetailsActivity.settingsProvider =
        component.userCacheProvider.get();
    // appSettings is filled from sessionTokenStoreProvider here, while the episode and listeners
    // injectors fill their appSettings from sessionProvider.
    serieDetailsActivity.appSettings =
        component.sessionTokenStoreProvider.get();
    serieDetailsActivity.viewModelFactory =
        component.viewModelMapProvider.get();
    serieDetailsActivity.prefs =
        component.sharedPreferencesProvider.get();
    serieDetailsActivity.adPolicy =
        component.networkProvider.get();
    serieDetailsActivity.bannerBinding =
        AppComponent.newMediaPagingRepository(component);

    serieDetailsActivity.prefKey =
        component.baseUrlProvider.get();
    serieDetailsActivity.prefDefault =
        component.localeCodeProvider.get();

    component.sharedPreferencesEditorProvider.get();

    component.apiServiceProvider.get();

    serieDetailsActivity.episodeAdapter =
        component.storageProvider.get();

    // The helper's return value is discarded, so this call sets no field on the activity.
    AppComponent.newSettingsHelper(component);
  }
}
