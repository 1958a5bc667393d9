package app.injection;

import android.content.ComponentCallbacks;

import app.ui.actions.MainActivity;

import java.util.Objects;

/**
 * Holds no component; every MainActivity gets a fresh NoOpMembersInjector.
 */
public final class MainActivitySubcomponentFactory implements dagger.android.a_2.a_3 {

    @Override
    public dagger.android.a_2 a(ComponentCallbacks componentCallbacks) {
        Objects.requireNonNull(((MainActivity) componentCallbacks));
        return new NoOpMembersInjector();
    }
}
