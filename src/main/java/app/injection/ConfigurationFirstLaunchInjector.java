/*
 * Injects ConfiigurationFirstLaunch with a language adapter, a preferences helper and a
 * preferences editor, each taken from the shared AppComponent's providers.
 */
package app.injection;

import dagger.android.AndroidInjector;

import android.content.ComponentCallbacks;

import com.seldelio.plus.ui.splash.ConfiigurationFirstLaunch;

public final class ConfigurationFirstLaunchInjector implements AndroidInjector<ComponentCallbacks> {

    public final AppComponent component;

    public ConfigurationFirstLaunchInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public void inject(ComponentCallbacks componentCallbacks) {
        injectConfigurationFirstLaunch((ConfiigurationFirstLaunch) componentCallbacks);
    }

    /**
     * Providers are asked in statement order, including the one whose value is discarded, so the
     * shared preferences binding is resolved just before the editor is.
     */
    private void injectConfigurationFirstLaunch(ConfiigurationFirstLaunch instance) {
        instance.languageAdapter = component.languageAdapterProvider.get();
        instance.preferencesHelper = component.userCacheProvider.get();
        // Resolved but not stored.
        component.sharedPreferencesProvider.get();
        instance.preferencesEditor = component.sharedPreferencesEditorProvider.get();
    }
}
