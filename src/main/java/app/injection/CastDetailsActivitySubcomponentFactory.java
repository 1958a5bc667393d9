package app.injection;

import android.content.ComponentCallbacks;

import com.seldelio.plus.ui.casts.CastDetailsActivity;

import java.util.Objects;

public final class CastDetailsActivitySubcomponentFactory implements dagger.android.a_2.a_3 {

    public final AppComponent component;

    public CastDetailsActivitySubcomponentFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public dagger.android.a_2 a(ComponentCallbacks componentCallbacks) {
        // The cast and the null check reject a wrong type (ClassCastException) and null
        // (NullPointerException). The argument is not kept.
        Objects.requireNonNull(((CastDetailsActivity) componentCallbacks));
        return new CastDetailsActivityInjector(component);
    }
}
