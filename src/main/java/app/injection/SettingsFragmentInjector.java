package app.injection;

import dagger.android.AndroidInjector;

import android.content.ComponentCallbacks;

import app.ui.browse.LanguagesFragment;
import app.ui.networks.NetworkListAdapter;

/**
 * Accepts only a LanguagesFragment, as the cast in b sets.
 */
public final class SettingsFragmentInjector implements AndroidInjector<ComponentCallbacks> {

    public final AppComponent component;

    public SettingsFragmentInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public void inject(ComponentCallbacks componentCallbacks) {
        injectSettingsFragment((LanguagesFragment) componentCallbacks);
    }

    private void injectSettingsFragment(LanguagesFragment instance) {
        // Three fields are set, and genresAdapterProvider is still asked once per injection
        // between them.
        instance.viewModelFactory = component.viewModelMapProvider.get();
        // Resolved but not stored.
        component.genresAdapterProvider.get();
        // The languages' list has no binding of its own: it is made over the repository, as its
        // constructor asks.
        instance.adapter = new NetworkListAdapter(component.apiServiceProvider.get());
        instance.viewModel = component.apiServiceProvider.get();
    }
}
