/*
 * Creates a StreamingDetailsActivityInjector over the shared AppComponent for each
 * StreamingetailsActivity it is given.
 */
package app.injection;

import dagger.android.AndroidInjector;

import android.content.ComponentCallbacks;

import com.seldelio.plus.ui.streaming.StreamingetailsActivity;

import java.util.Objects;

public final class StreamingDetailsActivitySubcomponentFactory implements AndroidInjector.Factory<ComponentCallbacks> {

    public final AppComponent component;

    public StreamingDetailsActivitySubcomponentFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public AndroidInjector<ComponentCallbacks> create(ComponentCallbacks componentCallbacks) {
        // Only the type and non-null are checked: another type throws ClassCastException, null
        // throws NullPointerException, and the activity is not kept.
        Objects.requireNonNull(((StreamingetailsActivity) componentCallbacks));
        return new StreamingDetailsActivityInjector(component);
    }
}
