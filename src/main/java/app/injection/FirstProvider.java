/*
 * Each get call returns a new SixthInjectorFactory on component.self, which maps PlaylistFragment
 * targets to FifthInjector.
 */
package app.injection;

import javax.inject.Provider;

public final class FirstProvider implements Provider<Object> {
  public final AppComponent component;

  public FirstProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new SixthInjectorFactory(component.self);
  }
}
