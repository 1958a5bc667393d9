package app.injection;

import android.content.ComponentCallbacks;

import com.seldelio.plus.ui.search.DiscoverFragment;

import java.util.Objects;

public final class DiscoverFragmentSubcomponentFactory implements dagger.android.a_2.a_3 {

    public final AppComponent component;

    public DiscoverFragmentSubcomponentFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public dagger.android.a_2 a(ComponentCallbacks componentCallbacks) {
        // The cast rejects other types with ClassCastException and requireNonNull rejects null.
        // Only the component is passed on.
        Objects.requireNonNull(((DiscoverFragment) componentCallbacks));
        return new DiscoverFragmentInjector(component);
    }
}
