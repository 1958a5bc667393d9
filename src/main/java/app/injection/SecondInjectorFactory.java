package app.injection;

import android.content.ComponentCallbacks;

import app.ui.browse2.SeriesListFragment;

import dagger.android.AndroidInjector;

/**
 * Creates injectors for SeriesListFragment targets. The target is only type-checked; the injector
 * keeps the component, not the target.
 */
public final class SecondInjectorFactory implements AndroidInjector.Factory<ComponentCallbacks> {
  public final AppComponent component;

  public SecondInjectorFactory(AppComponent component) {
    this.component = component;
  }

  @Override
  public final AndroidInjector<ComponentCallbacks> create(ComponentCallbacks target) {
    // Rejects null and targets of another type
    ((SeriesListFragment) target).getClass();
    return new SecondInjector(component);
  }
}
