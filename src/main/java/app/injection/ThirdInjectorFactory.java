/*
 * Maps a HomeFragment2 target to a new ThirdInjector over the same component; FourteenthProvider
 * supplies this factory. Only the target's type is checked, and the target is not kept.
 */
package app.injection;

import android.content.ComponentCallbacks;

import app.home.HomeFragment2;

import dagger.android.AndroidInjector;

public final class ThirdInjectorFactory implements AndroidInjector.Factory<ComponentCallbacks> {
  public final AppComponent component;

  public ThirdInjectorFactory(AppComponent component) {
    this.component = component;
  }

  @Override
  public final AndroidInjector<ComponentCallbacks> create(ComponentCallbacks target) {
    // Rejects null and targets of another type
    ((HomeFragment2) target).getClass();
    return new ThirdInjector(component);
  }
}
