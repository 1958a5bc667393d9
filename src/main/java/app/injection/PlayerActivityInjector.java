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
     * The other bindings are asked in statement order; the paging repository comes from
     * AppComponent.newMediaPagingRepository, which runs on every injection.
     */
    private void injectPlayerActivity(PlayerActivity instance) {
        component.viewModelMapProvider.get();
        component.apiServiceProvider.get();
        component.userCacheProvider.get();
        component.sessionTokenStoreProvider.get();
        instance.viewModel = AppComponent.newMediaPagingRepository(component);
    }
}
