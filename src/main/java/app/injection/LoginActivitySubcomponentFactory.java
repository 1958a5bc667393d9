/*
 * Creates the injector for a LoginActivity as a new LoginActivityMembersInjector over the shared
 * AppComponent.
 */
package app.injection;

import dagger.android.AndroidInjector;

import android.content.ComponentCallbacks;

import com.seldelio.plus.ui.login.LoginActivity;

import java.util.Objects;

public final class LoginActivitySubcomponentFactory implements AndroidInjector.Factory<ComponentCallbacks> {

    public final AppComponent component;

    public LoginActivitySubcomponentFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public AndroidInjector<ComponentCallbacks> create(ComponentCallbacks componentCallbacks) {
        // Null throws NullPointerException and another type throws ClassCastException.
        Objects.requireNonNull(((LoginActivity) componentCallbacks));
        // The raw AndroidInjector cast lets that injector be returned under the declared
        // AndroidInjector<ComponentCallbacks> type.
        return (AndroidInjector) new LoginActivityMembersInjector(component);
    }
}
