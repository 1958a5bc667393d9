package app.injection;

public final class CastDetailsActivitySubcomponentFactoryProvider implements ep.h_2<Object> {
  public final AppComponent component;

  public CastDetailsActivitySubcomponentFactoryProvider(AppComponent appComponent) {
    this.component = appComponent;
  }

  /**
   * Each call returns a new factory built from component.self, not from component.
   */
  @Override
  public final Object get() {
    return new CastDetailsActivitySubcomponentFactory(component.self);
  }
}
