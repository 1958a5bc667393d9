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
        component.viewModelMapProvider.get();
        component.playerStateProvider.get();
        instance.sharedPreferences = component.sharedPreferencesProvider.get();
        component.networkProvider.get();
        component.deviceManagerProvider.get();
        component.analyticsProvider.get();
        component.userCacheProvider.get();
        AppComponent.newSettingsHelper(component);
        instance.prefKey = component.baseUrlProvider.get();
        instance.prefDefault = component.localeCodeProvider.get();
        component.userCacheProvider.get();
        component.signalProvider.get();
        instance.tokenManager = component.sessionTokenStoreProvider.get();
        component.sharedPreferencesEditorProvider.get();
        instance.apiService = component.retrofitApiProvider.get();
        component.animeHelperProvider.get();
        instance.authManager = component.networkProvider.get();
        instance.resumeDao = component.resumeDaoProvider.get();
        instance.settingsManager = component.userCacheProvider.get();
        instance.mediaRepository = component.apiServiceProvider.get();
    }
}
