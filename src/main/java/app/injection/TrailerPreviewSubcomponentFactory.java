package app.injection;

import android.content.ComponentCallbacks;

import com.seldelio.plus.ui.trailer.TrailerPreviewActivity;

import java.util.Objects;

public final class TrailerPreviewSubcomponentFactory implements dagger.android.a_2.a_3 {

    public final AppComponent component;

    public TrailerPreviewSubcomponentFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public dagger.android.a_2 a(ComponentCallbacks componentCallbacks) {
        // The cast rejects other types with ClassCastException and requireNonNull rejects null.
        // Only the component is passed on.
        Objects.requireNonNull(((TrailerPreviewActivity) componentCallbacks));
        return new TrailerPreviewActivityInjector(component);
    }
}
