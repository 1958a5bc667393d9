package app.injection;

import android.content.ComponentCallbacks;

import app.ui.browse2.PlayerActivity;

import java.util.Objects;

public final class PlayerActivitySubcomponentFactory implements dagger.android.a_2.a_3 {

    public final AppComponent component;

    public PlayerActivitySubcomponentFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public dagger.android.a_2 a(ComponentCallbacks componentCallbacks) {
        // The cast rejects other types and requireNonNull rejects null. Only the component is
        // passed on.
        Objects.requireNonNull(((PlayerActivity) componentCallbacks));
        return new PlayerActivityInjector(component);
    }
}
