/*
 * Injects a GenresListFragment with a view-model factory and a genres adapter from the
 * AppComponent's providers.
 */
package app.injection;

import dagger.android.AndroidInjector;

import android.content.ComponentCallbacks;

import app.ui.browse.GenresListFragment;

public final class HomeFragmentInjector implements AndroidInjector<ComponentCallbacks> {

    public final AppComponent component;

    public HomeFragmentInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public void inject(ComponentCallbacks componentCallbacks) {
        injectGenresListFragment((GenresListFragment) componentCallbacks);
    }

    /**
     * The API service binding is asked between the two assignments, after viewModelFactory is set
     * and before adapter is, and its value is dropped.
     */
    private void injectGenresListFragment(GenresListFragment instance) {
        instance.viewModelFactory = component.viewModelMapProvider.get();
        // Resolved but not stored.
        component.apiServiceProvider.get();
        instance.adapter = component.genresAdapterProvider.get();
    }
}
