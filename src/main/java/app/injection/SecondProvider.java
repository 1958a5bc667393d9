/*
 * Each get call returns a new UserProfilesSubcomponentFactory2 built on the component's self
 * field, never a cached one.
 */
package app.injection;

import javax.inject.Provider;

public final class SecondProvider implements Provider<Object> {
  public final AppComponent component;

  public SecondProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new UserProfilesSubcomponentFactory2(component.self);
  }
}
