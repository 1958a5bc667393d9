package app.injection;

import dagger.android.AndroidInjector;

import android.content.ComponentCallbacks;

import app.ui.browse.LanguagesFragment;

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
        instance.mediaRepository = component.apiServiceProvider.get();
    }
}
