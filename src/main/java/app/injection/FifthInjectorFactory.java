/*
 * Maps a GenresSpinnerFragment target to a new FourthInjector over the same component. Only the
 * target's type is checked here; FourthInjector writes the fields when inject is called.
 */
package app.injection;

import android.content.ComponentCallbacks;

import app.ui.browse.GenresSpinnerFragment;

import dagger.android.AndroidInjector;

public final class FifthInjectorFactory implements AndroidInjector.Factory<ComponentCallbacks> {
  public final AppComponent component;

  public FifthInjectorFactory(AppComponent component) {
    this.component = component;
  }

  @Override
  public final AndroidInjector<ComponentCallbacks> create(ComponentCallbacks target) {
    // Rejects null and targets of another type
    ((GenresSpinnerFragment) target).getClass();
    return new FourthInjector(component);
  }
}
