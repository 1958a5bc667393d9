package app.injection;

import actions.ActionsActivity;

import dagger.android.AndroidInjector;

/**
 * Builds the members injector for ActionsActivity from the component.
 */
public final class EmptyActivitySubcomponentFactory implements AndroidInjector.Factory<ActionsActivity> {
    public final AppComponent component;
    public EmptyActivitySubcomponentFactory(AppComponent component) {
        this.component = component;
    }
    @Override
    public AndroidInjector<ActionsActivity> create(ActionsActivity instance) {
        // A null activity throws NullPointerException; the injector keeps only the component.
        instance.getClass(); // null check
        return new EmptyMembersInjector(component);
    }
}
