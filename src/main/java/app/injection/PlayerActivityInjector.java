package app.injection;

import dagger.android.AndroidInjector;

import android.content.ComponentCallbacks;

import app.ui.browse2.PlayerActivity;

public final class PlayerActivityInjector implements AndroidInjector<ComponentCallbacks> {

    public final AppComponent component;

    public PlayerActivityInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public void inject(ComponentCallbacks componentCallbacks) {
        injectPlayerActivity((PlayerActivity) componentCallbacks);
    }

    /**
     * Sets five fields in statement order. The paging repository comes from
     * AppComponent.newMediaPagingRepository, which runs on every injection instead of being read
     * from a provider field.
     */
    private void injectPlayerActivity(PlayerActivity instance) {
        instance.viewModelFactory = component.viewModelMapProvider.get();
        instance.mediaRepository = component.apiServiceProvider.get();
        instance.settingsRepository = component.userCacheProvider.get();
        instance.viewModel = AppComponent.newMediaPagingRepository(component);
        instance.tokenManager = component.sessionTokenStoreProvider.get();
    }
}
