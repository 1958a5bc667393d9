package app.injection;

import android.content.ComponentCallbacks;

import app.ui.playlist.PlaylistFragment;

import dagger.android.AndroidInjector;

/**
 * Maps PlaylistFragment targets to FifthInjector. The target is only type-checked; the injector
 * keeps the component.
 */
public final class SixthInjectorFactory implements AndroidInjector.Factory<ComponentCallbacks> {
  public final AppComponent component;

  public SixthInjectorFactory(AppComponent component) {
    this.component = component;
  }

  @Override
  public final AndroidInjector<ComponentCallbacks> create(ComponentCallbacks target) {
    // Rejects null and targets of another type
    ((PlaylistFragment) target).getClass();
    return new FifthInjector(component);
  }
}
