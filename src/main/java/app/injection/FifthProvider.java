package app.injection;

public final class FifthProvider implements ep.h_2<Object> {
  public final AppComponent component;

  public FifthProvider(AppComponent component) {
    this.component = component;
  }

  /**
   * Each call returns a new TenthInjectorFactory bound to component.self.
   */
  @Override
  public final Object get() {
    return new TenthInjectorFactory(component.self);
  }
}
