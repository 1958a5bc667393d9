/*
 * Each get call returns a new FirstInjectorFactory on component.self, which maps ActionOneFragment
 * targets to FirstInjector.
 */
package app.injection;

import javax.inject.Provider;

public final class NinthProvider implements Provider<Object> {
  public final AppComponent component;

  public NinthProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new FirstInjectorFactory(component.self);
  }
}
