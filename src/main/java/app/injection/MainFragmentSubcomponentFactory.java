/*
 * Creates a MainFragmentInjector over the shared AppComponent for each MainFragment.
 */
package app.injection;

import dagger.android.AndroidInjector;

import android.content.ComponentCallbacks;

import app.ui.browse.MainFragment;

import java.util.Objects;

public final class MainFragmentSubcomponentFactory implements AndroidInjector.Factory<ComponentCallbacks> {

    public final AppComponent component;

    public MainFragmentSubcomponentFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public AndroidInjector<ComponentCallbacks> create(ComponentCallbacks componentCallbacks) {
        // Null throws NullPointerException and another type throws ClassCastException; the
        // fragment is not stored.
        Objects.requireNonNull(((MainFragment) componentCallbacks));
        return new MainFragmentInjector(component);
    }
}
