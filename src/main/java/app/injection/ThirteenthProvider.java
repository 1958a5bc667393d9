package app.injection;

public final class ThirteenthProvider implements ep.h_2<Object> {
  public final AppComponent component;

  public ThirteenthProvider(AppComponent component) {
    this.component = component;
  }

  /**
   * Each call returns a new PaymentStripeSubcomponentFactory bound to component.self.
   */
  @Override
  public final Object get() {
    return new PaymentStripeSubcomponentFactory(component.self);
  }
}
