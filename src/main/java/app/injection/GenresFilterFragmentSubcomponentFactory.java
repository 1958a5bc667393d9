/*
 * Pairs GenresFilterFragment with a new GenresFilterFragmentMembersInjector per create call, after
 * a NullPointerException check on the fragment; the injector shares this factory's AppComponent.
 */
package app.injection;

import app.ui.browse.GenresFilterFragment;

import dagger.android.AndroidInjector;

public final class GenresFilterFragmentSubcomponentFactory implements AndroidInjector.Factory<GenresFilterFragment> {
    public final AppComponent component;
    public GenresFilterFragmentSubcomponentFactory(AppComponent component) {
        this.component = component;
    }
    @Override
    public AndroidInjector<GenresFilterFragment> create(GenresFilterFragment instance) {
        instance.getClass(); // null check
        return new GenresFilterFragmentMembersInjector(component);
    }
}
