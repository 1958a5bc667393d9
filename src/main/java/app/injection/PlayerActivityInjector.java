package app.injection;

import android.content.ComponentCallbacks;

import app.ui.browse2.PlayerActivity;

public final class PlayerActivityInjector implements dagger.android.a_2 {

    public final AppComponent component;

    public PlayerActivityInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public void b(ComponentCallbacks componentCallbacks) {
        injectPlayerActivity((PlayerActivity) componentCallbacks);
    }

    /**
     * Sets five fields in statement order. authRepository comes from
     * AppComponent.createSessionManager, which runs on every injection instead of being read from
     * a provider field.
     */
    private void injectPlayerActivity(PlayerActivity instance) {
        instance.viewModelFactory = component.viewModelMapProvider.get();
        instance.mediaRepository = component.apiServiceProvider.get();
        instance.settingsRepository = component.userCacheProvider.get();
        instance.authRepository = AppComponent.createSessionManager(component);
        instance.tokenManager = component.tokenManagerProvider.get();
    }
}
