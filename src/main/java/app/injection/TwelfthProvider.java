/*
 * Each get call returns a new EmptyActivitySubcomponentFactory built on the component's self
 * field, never a cached one.
 */
package app.injection;

import javax.inject.Provider;

public final class TwelfthProvider implements Provider<Object> {
  public final AppComponent component;

  public TwelfthProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new EmptyActivitySubcomponentFactory(component.self);
  }
}
