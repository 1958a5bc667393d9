/*
 * Injects DiscoverFragment with its view-model factory and genre adapter from the shared
 * AppComponent's providers.
 */
package app.injection;

import dagger.android.AndroidInjector;

import android.content.ComponentCallbacks;

import com.seldelio.plus.ui.search.DiscoverFragment;

public final class DiscoverFragmentInjector implements AndroidInjector<ComponentCallbacks> {

    public final AppComponent component;

    /**
     * The component is kept for the life of the injector and read on every inject call.
     */
    public DiscoverFragmentInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public void inject(ComponentCallbacks componentCallbacks) {
        // Anything but a DiscoverFragment throws ClassCastException before any field is set.
        injectDiscoverFragment((DiscoverFragment) componentCallbacks);
    }

    /**
     * Both bindings are asked once per injection, in statement order.
     */
    private void injectDiscoverFragment(DiscoverFragment instance) {
        instance.viewModelFactory = component.viewModelMapProvider.get();
        instance.byGenreAdapter = component.genresAdapterProvider.get();
    }
}
