package app.injection;

import android.content.ComponentCallbacks;

import app.ui.browse.GenresFragment;

public final class GenresFragmentInjectorFactory
    implements dagger.android.a_2.a_3 {
  public final AppComponent component;

  public GenresFragmentInjectorFactory(AppComponent appComponent) {
    this.component = appComponent;
  }

  /**
   * The callbacks object must be a GenresFragment, or the cast throws. A new injector is returned
   * per call.
   */
  @Override
  public final dagger.android.a_2 a(ComponentCallbacks callbacks) {
    // null check
    ((GenresFragment) callbacks).getClass();
    return new GenresFragmentMembersInjector(component);
  }
}
