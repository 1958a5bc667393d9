/*
 * Each get call returns a new NinthInjectorFactory on component.self, which maps BaseActivity
 * targets to BaseActivityInjector.
 */
package app.injection;

import javax.inject.Provider;

public final class FourthProvider implements Provider<Object> {
  public final AppComponent component;

  public FourthProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new NinthInjectorFactory(component.self);
  }
}
