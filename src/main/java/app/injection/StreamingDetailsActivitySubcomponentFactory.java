package app.injection;

import android.content.ComponentCallbacks;

import com.seldelio.plus.ui.streaming.StreamingetailsActivity;

import java.util.Objects;

public final class StreamingDetailsActivitySubcomponentFactory implements dagger.android.a_2.a_3 {

    public final AppComponent component;

    public StreamingDetailsActivitySubcomponentFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public dagger.android.a_2 a(ComponentCallbacks componentCallbacks) {
        // The cast rejects any other type with ClassCastException and requireNonNull rejects null.
        // Only the component is passed on.
        Objects.requireNonNull(((StreamingetailsActivity) componentCallbacks));
        return new StreamingDetailsActivityInjector(component);
    }
}
