package app.injection;

import actions.ActionsFragment;

import dagger.android.AndroidInjector;

/**
 * Builds the members injector for ActionsFragment from the component.
 */
public final class EmptyActivitySubcomponentFactory2 implements AndroidInjector.Factory<ActionsFragment> {
    public final AppComponent component;
    public EmptyActivitySubcomponentFactory2(AppComponent component) {
        this.component = component;
    }
    @Override
    public AndroidInjector<ActionsFragment> create(ActionsFragment instance) {
        // A null fragment throws NullPointerException before the injector is built.
        instance.getClass(); // null check
        return new EmptyMembersInjector2(component);
    }
}
