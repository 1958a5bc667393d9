/*
 * Injects CastDetailsActivity from the AppComponent's providers: two fields are set, then a
 * further run of bindings is asked for and their values dropped.
 */
package app.injection;

import dagger.android.AndroidInjector;

import android.content.ComponentCallbacks;

import com.seldelio.plus.ui.casts.CastDetailsActivity;

public final class CastDetailsActivityInjector implements AndroidInjector<ComponentCallbacks> {

    public final AppComponent component;

    public CastDetailsActivityInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public void inject(ComponentCallbacks componentCallbacks) {
        // The cast fails with ClassCastException for any type but CastDetailsActivity.
        injectCastDetailsActivity((CastDetailsActivity) componentCallbacks);
    }

    /**
     * Every provider is asked in statement order, so any side effect or exception from one happens
     * before the later ones run; a failure after the first two lines leaves viewModelFactory and
     * castAdapter already set.
     */
    private void injectCastDetailsActivity(CastDetailsActivity instance) {
        instance.viewModelFactory = component.viewModelMapProvider.get();
        instance.castAdapter = component.mediaFilmographyAdapterProvider.get();
        // The remaining bindings are resolved but not stored.
        component.sharedPreferencesProvider.get();
        component.sharedPreferencesEditorProvider.get();
        component.userCacheProvider.get();
        AppComponent.newSettingsHelper(component);
        AppComponent.newMediaPagingRepository(component);
        component.apiServiceProvider.get();
        // booleanValue unboxes the result, so a null from isDevModeProvider throws
        // NullPointerException here.
        component.isDevModeProvider.get().booleanValue();
        component.networkProvider.get();
        component.sessionTokenStoreProvider.get();
    }
}
