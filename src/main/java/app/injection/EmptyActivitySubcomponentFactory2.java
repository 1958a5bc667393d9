/*
 * Routes ActionTwoFragment to EmptyMembersInjector2: create throws NullPointerException for a null
 * fragment, and otherwise hands this factory's AppComponent to a new injector; the fragment is not
 * kept.
 */
package app.injection;

import app.ui.actions.ActionTwoFragment;

import dagger.android.AndroidInjector;

/**
 * Builds the members injector for ActionTwoFragment from the component.
 */
public final class EmptyActivitySubcomponentFactory2 implements AndroidInjector.Factory<ActionTwoFragment> {
    public final AppComponent component;
    public EmptyActivitySubcomponentFactory2(AppComponent component) {
        this.component = component;
    }
    @Override
    public AndroidInjector<ActionTwoFragment> create(ActionTwoFragment instance) {
        instance.getClass(); // null check
        return new EmptyMembersInjector2(component);
    }
}
