package app.injection;

public final class ThirdProvider implements ep.h_2<Object> {
  public final AppComponent component;

  public ThirdProvider(AppComponent component) {
    this.component = component;
  }

  /**
   * Each call returns a new ConfigurationFirstLaunchSubcomponentFactory bound to component.self.
   */
  @Override
  public final Object get() {
    return new ConfigurationFirstLaunchSubcomponentFactory(component.self);
  }
}
