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
        // One field is set; genresAdapterProvider and the repository are still asked once per
        // injection.
        instance.viewModelFactory = component.viewModelMapProvider.get();
        // Resolved but not stored.
        component.genresAdapterProvider.get();
        component.apiServiceProvider.get();
    }
}
