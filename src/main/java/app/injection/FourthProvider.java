package app.injection;

public final class FourthProvider implements ep.h_2<Object> {
  public final AppComponent component;

  public FourthProvider(AppComponent component) {
    this.component = component;
  }

  /**
   * Each call returns a new NinthInjectorFactory bound to component.self.
   */
  @Override
  public final Object get() {
    return new NinthInjectorFactory(component.self);
  }
}
