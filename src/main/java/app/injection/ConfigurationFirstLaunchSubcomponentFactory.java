/*
 * Turns a ConfiigurationFirstLaunch instance into its injector, a new
 * ConfigurationFirstLaunchInjector over the shared AppComponent.
 */
package app.injection;

import dagger.android.AndroidInjector;

import android.content.ComponentCallbacks;

import com.seldelio.plus.ui.splash.ConfiigurationFirstLaunch;

import java.util.Objects;

public final class ConfigurationFirstLaunchSubcomponentFactory implements AndroidInjector.Factory<ComponentCallbacks> {

    public final AppComponent component;

    public ConfigurationFirstLaunchSubcomponentFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public AndroidInjector<ComponentCallbacks> create(ComponentCallbacks componentCallbacks) {
        // Checks only the type and non-null: another type throws ClassCastException, null throws
        // NullPointerException, and the instance is not kept.
        Objects.requireNonNull(((ConfiigurationFirstLaunch) componentCallbacks));
        return new ConfigurationFirstLaunchInjector(component);
    }
}
