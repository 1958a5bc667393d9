/*
 * Each get call returns a new PaymentStripeSubcomponentFactory built on the component's self
 * field, never a cached one.
 */
package app.injection;

import javax.inject.Provider;

public final class ThirteenthProvider implements Provider<Object> {
  public final AppComponent component;

  public ThirteenthProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new PaymentStripeSubcomponentFactory(component.self);
  }
}
