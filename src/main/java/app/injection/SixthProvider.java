/*
 * Each get call returns a new MainActivitySubcomponentFactory, made with no constructor arguments,
 * unlike the other providers' factories.
 */
package app.injection;

import javax.inject.Provider;

public final class SixthProvider implements Provider<Object> {
  public final AppComponent component;

  public SixthProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    AppComponent self = component.self;
    return new MainActivitySubcomponentFactory();
  }
}
