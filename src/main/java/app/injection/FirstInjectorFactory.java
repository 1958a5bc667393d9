package app.injection;

import android.content.ComponentCallbacks;

import app.ui.actions.ActionOneFragment;

import dagger.android.AndroidInjector;

/**
 * Creates injectors for ActionOneFragment targets. The target is only type-checked; the injector
 * keeps the component, not the target.
 */
public final class FirstInjectorFactory implements AndroidInjector.Factory<ComponentCallbacks> {
  public final AppComponent component;

  public FirstInjectorFactory(AppComponent component) {
    this.component = component;
  }

  @Override
  public final AndroidInjector<ComponentCallbacks> create(ComponentCallbacks target) {
    // Rejects null and targets of another type
    ((ActionOneFragment) target).getClass();
    return new FirstInjector(component);
  }
}
