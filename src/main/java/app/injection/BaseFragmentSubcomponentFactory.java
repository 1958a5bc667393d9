/*
 * Creates the injector for a BrowseFragment by handing the shared AppComponent to a new
 * BaseFragmentInjector.
 */
package app.injection;

import dagger.android.AndroidInjector;

import android.content.ComponentCallbacks;

import app.ui.browse2.BrowseFragment;

import java.util.Objects;

public final class BaseFragmentSubcomponentFactory implements AndroidInjector.Factory<ComponentCallbacks> {

    public final AppComponent component;

    public BaseFragmentSubcomponentFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public AndroidInjector<ComponentCallbacks> create(ComponentCallbacks componentCallbacks) {
        // The fragment is checked but not kept: another type fails the cast with
        // ClassCastException, and null fails with NullPointerException.
        Objects.requireNonNull(((BrowseFragment) componentCallbacks));
        return new BaseFragmentInjector(component);
    }
}
