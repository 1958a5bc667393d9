package app.injection;

import android.content.ComponentCallbacks;

import app.ui.browse.MainFragment;

import java.util.Objects;

public final class MainFragmentSubcomponentFactory implements dagger.android.a_2.a_3 {

    public final AppComponent component;

    public MainFragmentSubcomponentFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public dagger.android.a_2 a(ComponentCallbacks componentCallbacks) {
        // The cast rejects other types and requireNonNull rejects null. Only the component is
        // passed on.
        Objects.requireNonNull(((MainFragment) componentCallbacks));
        return new MainFragmentInjector(component);
    }
}
