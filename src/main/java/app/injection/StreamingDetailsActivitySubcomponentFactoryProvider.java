package app.injection;

public final class StreamingDetailsActivitySubcomponentFactoryProvider implements ep.h_2<Object> {
  public final AppComponent component;

  public StreamingDetailsActivitySubcomponentFactoryProvider(AppComponent appComponent) {
    this.component = appComponent;
  }

  /**
   * Each call returns a new factory built from component.self, not from component.
   */
  @Override
  public final Object get() {
    return new StreamingDetailsActivitySubcomponentFactory(component.self);
  }
}
