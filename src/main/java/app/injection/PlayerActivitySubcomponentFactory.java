/*
 * Creates a PlayerActivityInjector over the shared AppComponent for each PlayerActivity.
 */
package app.injection;

import dagger.android.AndroidInjector;

import android.content.ComponentCallbacks;

import app.ui.browse2.PlayerActivity;

import java.util.Objects;

public final class PlayerActivitySubcomponentFactory implements AndroidInjector.Factory<ComponentCallbacks> {

    public final AppComponent component;

    public PlayerActivitySubcomponentFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public AndroidInjector<ComponentCallbacks> create(ComponentCallbacks componentCallbacks) {
        // Null throws NullPointerException and another type throws ClassCastException; the
        // activity is not stored.
        Objects.requireNonNull(((PlayerActivity) componentCallbacks));
        return new PlayerActivityInjector(component);
    }
}
