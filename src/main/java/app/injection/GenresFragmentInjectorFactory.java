/*
 * Returns a GenresFragmentMembersInjector bound to the held component once the argument is
 * confirmed to be a non-null GenresFragment.
 */
package app.injection;

import dagger.android.AndroidInjector;

import android.content.ComponentCallbacks;

import app.ui.browse.GenresFragment;

public final class GenresFragmentInjectorFactory
    implements AndroidInjector.Factory<ComponentCallbacks> {
  public final AppComponent component;

  public GenresFragmentInjectorFactory(AppComponent appComponent) {
    this.component = appComponent;
  }

  @Override
  public final AndroidInjector<ComponentCallbacks> create(ComponentCallbacks callbacks) {
    // null check
    ((GenresFragment) callbacks).getClass();
    // The checked argument is not kept, and the injector receives the fragment again later through
    // inject.
    return new GenresFragmentMembersInjector(component);
  }
}
