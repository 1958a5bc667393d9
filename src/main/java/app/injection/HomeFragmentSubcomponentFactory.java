/*
 * Creates a HomeFragmentInjector over the shared AppComponent for each GenresListFragment passed
 * in.
 */
package app.injection;

import dagger.android.AndroidInjector;

import android.content.ComponentCallbacks;

import app.ui.browse.GenresListFragment;

import java.util.Objects;

public final class HomeFragmentSubcomponentFactory implements AndroidInjector.Factory<ComponentCallbacks> {

    public final AppComponent component;

    public HomeFragmentSubcomponentFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public AndroidInjector<ComponentCallbacks> create(ComponentCallbacks componentCallbacks) {
        // Null throws NullPointerException and any other type throws ClassCastException; the
        // fragment is not kept.
        Objects.requireNonNull(((GenresListFragment) componentCallbacks));
        return new HomeFragmentInjector(component);
    }
}
