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
        // Fields are assigned in provider order; each get() may create or reuse an instance
        // depending on that provider's scope, so shared state across activities follows that
        // scope.
        instance.viewModelMap = component.viewModelMapProvider.get();
        instance.playerState = component.playerStateProvider.get();
        instance.adEnabled = component.adEnabledProvider.get();
        instance.sharedPreferences = component.sharedPreferencesProvider.get();
        instance.network = component.networkProvider.get();
        instance.deviceManager = component.deviceManagerProvider.get();
        instance.analytics = component.analyticsProvider.get();
        instance.userCache = component.userCacheProvider.get();
        AppComponent.newSettingsHelper(component);
        component.posterProvider.get();
        component.descriptionProvider.get();
        instance.prefKey = component.prefKeyProvider.get();
        instance.prefDefault = component.prefDefaultProvider.get();
        instance.streamPlayer = component.streamPlayerProvider.get();
        instance.playlist = component.playlistProvider.get();
        instance.episode = component.episodeProvider.get();
        instance.subtitleTrack = component.subtitleTrackProvider.get();
        instance.quality = component.qualityProvider.get();
        instance.cast = component.castProvider.get();
        instance.source = component.sourceProvider.get();
        instance.stream = component.streamProvider.get();
        instance.buffer = component.bufferProvider.get();
        instance.speed = component.speedProvider.get();
        instance.volume = component.volumeProvider.get();
        component.userCacheProvider.get();
        component.signalProvider.get();
        instance.tokenManager = component.sessionTokenStoreProvider.get();
        instance.sharedPreferencesEditor = component.sharedPreferencesEditorProvider.get();
        component.loggerProvider.get();
        instance.apiService = component.apiServiceProvider.get();
        instance.animeHelper = component.animeHelperProvider.get();
    }
}
