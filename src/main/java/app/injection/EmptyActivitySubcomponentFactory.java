/*
 * Routes ActionThreeFragment to EmptyMembersInjector: each create call rejects a null fragment,
 * then wraps this factory's AppComponent in a new injector, which later fills the fragment's API
 * service, network receiver and settings.
 */
package app.injection;

import app.ui.actions.ActionThreeFragment;

import dagger.android.AndroidInjector;

/**
 * Builds the members injector for ActionThreeFragment from the component.
 */
public final class EmptyActivitySubcomponentFactory implements AndroidInjector.Factory<ActionThreeFragment> {
    public final AppComponent component;
    public EmptyActivitySubcomponentFactory(AppComponent component) {
        this.component = component;
    }
    @Override
    public AndroidInjector<ActionThreeFragment> create(ActionThreeFragment instance) {
        instance.getClass(); // null check
        return new EmptyMembersInjector(component);
    }
}
