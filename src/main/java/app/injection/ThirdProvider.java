/*
 * Each get call returns a new ConfigurationFirstLaunchSubcomponentFactory built on the component's
 * self field, never a cached one.
 */
package app.injection;

import javax.inject.Provider;

public final class ThirdProvider implements Provider<Object> {
  public final AppComponent component;

  public ThirdProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new ConfigurationFirstLaunchSubcomponentFactory(component.self);
  }
}
