package app.injection;

import android.content.ComponentCallbacks;

import com.seldelio.plus.ui.login.LoginActivity;

import java.util.Objects;

public final class LoginActivitySubcomponentFactory implements dagger.android.a_2.a_3 {

    public final AppComponent component;

    public LoginActivitySubcomponentFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public dagger.android.a_2 a(ComponentCallbacks componentCallbacks) {
        // The cast rejects other types with ClassCastException and requireNonNull rejects null.
        // Only the component is passed on.
        Objects.requireNonNull(((LoginActivity) componentCallbacks));
        return new LoginActivityMembersInjector(component);
    }
}
