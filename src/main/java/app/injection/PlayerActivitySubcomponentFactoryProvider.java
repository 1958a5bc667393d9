package app.injection;

public final class PlayerActivitySubcomponentFactoryProvider implements ep.h_2<Object> {
  public final AppComponent component;

  public PlayerActivitySubcomponentFactoryProvider(AppComponent appComponent) {
    this.component = appComponent;
  }

  /**
   * Each call yields a new factory built from component.self.
   */
  @Override
  public final Object get() {
    return new PlayerActivitySubcomponentFactory(component.self);
  }
}
