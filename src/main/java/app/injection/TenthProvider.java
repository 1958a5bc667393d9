/*
 * Each get call returns a new PaymentPaypalSubcomponentFactory built on the component's self
 * field, never a cached one.
 */
package app.injection;

import javax.inject.Provider;

public final class TenthProvider implements Provider<Object> {
  public final AppComponent component;

  public TenthProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new PaymentPaypalSubcomponentFactory(component.self);
  }
}
