/*
 * Injects TrailerPreviewActivity with an android injector, a session manager and a view-model
 * factory from the shared AppComponent.
 */
package app.injection;

import dagger.android.AndroidInjector;

import android.content.ComponentCallbacks;

import com.seldelio.plus.ui.trailer.TrailerPreviewActivity;

public final class TrailerPreviewActivityInjector implements AndroidInjector<ComponentCallbacks> {

    public final AppComponent component;

    public TrailerPreviewActivityInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public void inject(ComponentCallbacks componentCallbacks) {
        injectTrailerPreviewActivity((TrailerPreviewActivity) componentCallbacks);
    }

    private void injectTrailerPreviewActivity(TrailerPreviewActivity instance) {
        // dispatchingAndroidInjector is a method called on every injection rather than a provider
        // field, and its result is assigned before the two provider values.
        instance.androidInjector = component.dispatchingAndroidInjector();
        instance.sessionManager = component.userCacheProvider.get();
        instance.viewModelFactory = component.viewModelMapProvider.get();
    }
}
