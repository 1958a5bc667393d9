/*
 * Injects a MainFragment with its settingsManager field, taken from the AppComponent's
 * userCacheProvider.
 */
package app.injection;

import dagger.android.AndroidInjector;

import android.content.ComponentCallbacks;

import app.ui.browse.MainFragment;

public final class MainFragmentInjector implements AndroidInjector<ComponentCallbacks> {

    public final AppComponent component;

    public MainFragmentInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public void inject(ComponentCallbacks componentCallbacks) {
        injectMainFragment((MainFragment) componentCallbacks);
    }

    /**
     * newSettingsHelper runs before the provider is asked on every injection, so any side effect
     * of building it happens even though only settingsManager is written.
     */
    private void injectMainFragment(MainFragment instance) {
        // Resolved but not stored.
        AppComponent.newSettingsHelper(component);
        instance.settingsManager = component.userCacheProvider.get();
    }
}
