package app.injection;

public final class EighthProvider implements ep.h_2<Object> {
  public final AppComponent component;

  public EighthProvider(AppComponent component) {
    this.component = component;
  }

  /**
   * Each call returns a new PaymentSubcomponentFactory bound to component.self.
   */
  @Override
  public final Object get() {
    return new PaymentSubcomponentFactory(component.self);
  }
}
