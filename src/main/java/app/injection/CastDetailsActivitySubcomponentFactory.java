/*
 * Creates a CastDetailsActivityInjector bound to the shared AppComponent for each activity it is
 * given.
 */
package app.injection;

import dagger.android.AndroidInjector;

import android.content.ComponentCallbacks;

import com.seldelio.plus.ui.casts.CastDetailsActivity;

import java.util.Objects;

public final class CastDetailsActivitySubcomponentFactory implements AndroidInjector.Factory<ComponentCallbacks> {

    public final AppComponent component;

    public CastDetailsActivitySubcomponentFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public AndroidInjector<ComponentCallbacks> create(ComponentCallbacks componentCallbacks) {
        // Null throws NullPointerException and a wrong type throws ClassCastException; the
        // activity is only checked, not stored, because the injector receives it later through
        // inject.
        Objects.requireNonNull(((CastDetailsActivity) componentCallbacks));
        return new CastDetailsActivityInjector(component);
    }
}
