package app.injection;

import android.content.ComponentCallbacks;

import app.ui.browse.GenresListFragment;

import java.util.Objects;

public final class HomeFragmentSubcomponentFactory implements dagger.android.a_2.a_3 {

    public final AppComponent component;

    public HomeFragmentSubcomponentFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public dagger.android.a_2 a(ComponentCallbacks componentCallbacks) {
        // The cast rejects other types and requireNonNull rejects null. Only the component is
        // passed on.
        Objects.requireNonNull(((GenresListFragment) componentCallbacks));
        return new HomeFragmentInjector(component);
    }
}
