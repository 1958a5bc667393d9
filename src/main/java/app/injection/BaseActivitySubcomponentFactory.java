package app.injection;

import base.BaseActivity;

import dagger.android.AndroidInjector;

/**
 * Builds the members injector for BaseActivity from the component.
 */
public final class BaseActivitySubcomponentFactory implements AndroidInjector.Factory<BaseActivity> {
    public final AppComponent component;
    public BaseActivitySubcomponentFactory(AppComponent component) {
        this.component = component;
    }
    @Override
    public AndroidInjector<BaseActivity> create(BaseActivity instance) {
        // A null activity throws NullPointerException here; the returned injector does not hold
        // the activity.
        instance.getClass(); // null check
        return new BaseActivityMembersInjector(component);
    }
}
