package app.injection;

public final class NinthProvider implements ep.h_2<Object> {
  public final AppComponent component;

  public NinthProvider(AppComponent component) {
    this.component = component;
  }

  /**
   * Each call returns a new FirstInjectorFactory bound to component.self.
   */
  @Override
  public final Object get() {
    return new FirstInjectorFactory(component.self);
  }
}
