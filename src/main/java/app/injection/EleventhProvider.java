package app.injection;

public final class EleventhProvider implements ep.h_2<Object> {
  public final AppComponent component;

  public EleventhProvider(AppComponent component) {
    this.component = component;
  }

  /**
   * Each call returns a new EmptyActivitySubcomponentFactory2 bound to component.self.
   */
  @Override
  public final Object get() {
    return new EmptyActivitySubcomponentFactory2(component.self);
  }
}
