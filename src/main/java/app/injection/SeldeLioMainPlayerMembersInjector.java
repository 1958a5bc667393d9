/*
 * Fills a SeldeLioMainPlayer from AppComponent providers in a single pass. No assignment reads a
 * field set earlier in the method, so reordering the lines changes only the order in which
 * providers run, not which values land in which fields.
 */
package app.injection;

import com.seldelio.plus.ui.player.activities.SeldeLioMainPlayer;

import dagger.android.AndroidInjector;

/**
 * Populates SeldeLioMainPlayer with view-model, playback, stream, session and API dependencies,
 * making one provider call per field.
 */
public final class SeldeLioMainPlayerMembersInjector implements AndroidInjector<SeldeLioMainPlayer> {
    public final AppComponent component;

    public SeldeLioMainPlayerMembersInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public void inject(SeldeLioMainPlayer instance) {
        instance.viewModelMap = component.viewModelMapProvider.get();
        // playerState is the class's constant that its listeners read; the state object is only asked.
        component.playerStateProvider.get();
        instance.adEnabled = component.adEnabledProvider.get();
        instance.sharedPreferences = component.sharedPreferencesProvider.get();
        // authManager takes networkProvider's value, as userSession does in the movie-details
        // injector.
        instance.authManager = component.networkProvider.get();
        instance.deviceManager = component.deviceManagerProvider.get();
        instance.analytics = component.analyticsProvider.get();
        instance.settingsManager = component.userCacheProvider.get();
        AppComponent.newSettingsHelper(component);
        instance.prefKey = component.prefKeyProvider.get();
        instance.prefDefault = component.prefDefaultProvider.get();
        component.userCacheProvider.get();
        component.signalProvider.get();
        // tokenManager is filled from sessionTokenStoreProvider, not tokenManagerProvider, which
        // this injector never reads.
        instance.tokenManager = component.sessionTokenStoreProvider.get();
        instance.sharedPreferencesEditor = component.sharedPreferencesEditorProvider.get();
        // Field names do not follow provider names: apiService holds the retrofitApiProvider
        // value, while apiServiceProvider feeds mediaRepository below.
        instance.apiService = component.retrofitApiProvider.get();
        instance.animeHelper = component.animeHelperProvider.get();
        instance.resumeDao = component.resumeDaoProvider.get();
        instance.mediaRepository = component.apiServiceProvider.get();
    }
}
