/*
 * Each get call returns a new PaymentSubcomponentFactory built on the component's self field,
 * never a cached one.
 */
package app.injection;

import javax.inject.Provider;

public final class EighthProvider implements Provider<Object> {
  public final AppComponent component;

  public EighthProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new PaymentSubcomponentFactory(component.self);
  }
}
