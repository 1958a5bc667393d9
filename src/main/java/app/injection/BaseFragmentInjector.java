/*
 * Injects a BrowseFragment with one field taken from the shared AppComponent;
 * BaseFragmentSubcomponentFactory creates one of these per fragment.
 */
package app.injection;

import dagger.android.AndroidInjector;

import android.content.ComponentCallbacks;

import app.ui.browse2.BrowseFragment;

public final class BaseFragmentInjector implements AndroidInjector<ComponentCallbacks> {

    public final AppComponent component;

    public BaseFragmentInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public void inject(ComponentCallbacks componentCallbacks) {
        // The cast throws ClassCastException for any ComponentCallbacks other than a
        // BrowseFragment.
        injectBrowseFragment((BrowseFragment) componentCallbacks);
    }

    /**
     * Only appSettings is written.
     */
    private void injectBrowseFragment(BrowseFragment instance) {
        // Resolved but not stored.
        AppComponent.newSettingsHelper(component);
        instance.appSettings = component.userCacheProvider.get();
    }
}
