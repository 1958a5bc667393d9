/*
 * Each get call returns a new ThirdInjectorFactory on component.self, which maps HomeFragment2
 * targets to ThirdInjector.
 */
package app.injection;

import javax.inject.Provider;

public final class FourteenthProvider implements Provider<Object> {
  public final AppComponent component;

  public FourteenthProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new ThirdInjectorFactory(component.self);
  }
}
