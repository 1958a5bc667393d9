/*
 * Creates a DiscoverFragmentInjector over the shared AppComponent each time a DiscoverFragment
 * needs injecting.
 */
package app.injection;

import dagger.android.AndroidInjector;

import android.content.ComponentCallbacks;

import com.seldelio.plus.ui.search.DiscoverFragment;

import java.util.Objects;

public final class DiscoverFragmentSubcomponentFactory implements AndroidInjector.Factory<ComponentCallbacks> {

    public final AppComponent component;

    public DiscoverFragmentSubcomponentFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public AndroidInjector<ComponentCallbacks> create(ComponentCallbacks componentCallbacks) {
        // A null fragment throws NullPointerException and another type throws ClassCastException;
        // the fragment is not stored.
        Objects.requireNonNull(((DiscoverFragment) componentCallbacks));
        return new DiscoverFragmentInjector(component);
    }
}
