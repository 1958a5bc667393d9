/*
 * Gives a MainActivity a NoOpMembersInjector; unlike the other factories, it holds no
 * AppComponent.
 */
package app.injection;

import dagger.android.AndroidInjector;

import android.content.ComponentCallbacks;

import app.ui.actions.MainActivity;

import java.util.Objects;

public final class MainActivitySubcomponentFactory implements AndroidInjector.Factory<ComponentCallbacks> {

    @Override
    public AndroidInjector<ComponentCallbacks> create(ComponentCallbacks componentCallbacks) {
        // Null throws NullPointerException, and another type throws ClassCastException.
        Objects.requireNonNull(((MainActivity) componentCallbacks));
        return (AndroidInjector) new NoOpMembersInjector();
    }
}
