package app.injection;

import android.content.ComponentCallbacks;

import com.seldelio.plus.ui.splash.ConfiigurationFirstLaunch;

import java.util.Objects;

public final class ConfigurationFirstLaunchSubcomponentFactory implements dagger.android.a_2.a_3 {

    public final AppComponent component;

    public ConfigurationFirstLaunchSubcomponentFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public dagger.android.a_2 a(ComponentCallbacks componentCallbacks) {
        // The cast rejects any other type with ClassCastException and requireNonNull rejects null.
        // Only the component is passed on.
        Objects.requireNonNull(((ConfiigurationFirstLaunch) componentCallbacks));
        return new ConfigurationFirstLaunchInjector(component);
    }
}
