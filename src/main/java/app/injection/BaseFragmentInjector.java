package app.injection;

import android.content.ComponentCallbacks;

import app.ui.browse2.BrowseFragment;

public final class BaseFragmentInjector implements dagger.android.a_2 {

    public final AppComponent component;

    public BaseFragmentInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public void b(ComponentCallbacks componentCallbacks) {
        injectBrowseFragment((BrowseFragment) componentCallbacks);
    }

    /**
     * Injects a BrowseFragment. createSettingsHelper runs first, so an exception from it leaves
     * appSettings unset.
     */
    private void injectBrowseFragment(BrowseFragment instance) {
        // Resolved but not stored.
        AppComponent.createSettingsHelper(component);
        instance.appSettings = component.userCacheProvider.get();
    }
}
