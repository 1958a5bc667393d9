package app.injection;

import dagger.android.AndroidInjector;

import android.content.ComponentCallbacks;

import com.seldelio.plus.ui.trailer.TrailerPreviewActivity;

import java.util.Objects;

/**
 * Creates a TrailerPreviewActivityInjector over the shared AppComponent for each
 * TrailerPreviewActivity.
 */
public final class TrailerPreviewSubcomponentFactory implements AndroidInjector.Factory<ComponentCallbacks> {

    public final AppComponent component;

    public TrailerPreviewSubcomponentFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public AndroidInjector<ComponentCallbacks> create(ComponentCallbacks componentCallbacks) {
        // Null throws NullPointerException and another type throws ClassCastException; the
        // activity is checked but not stored.
        Objects.requireNonNull(((TrailerPreviewActivity) componentCallbacks));
        return new TrailerPreviewActivityInjector(component);
    }
}
