/*
 * Turns a SupportFragment into its injector for Dagger-Android: create fails fast on a null
 * fragment, then returns a new BaseActivityMembersInjector holding this factory's AppComponent,
 * whose inject sets the fragment's fields.
 */
package app.injection;

import app.support.SupportFragment;

import dagger.android.AndroidInjector;

/**
 * Builds the members injector for SupportFragment from the component.
 */
public final class BaseActivitySubcomponentFactory implements AndroidInjector.Factory<SupportFragment> {
    public final AppComponent component;
    public BaseActivitySubcomponentFactory(AppComponent component) {
        this.component = component;
    }
    @Override
    public AndroidInjector<SupportFragment> create(SupportFragment instance) {
        instance.getClass(); // null check
        return new BaseActivityMembersInjector(component);
    }
}
