/*
 * Each get() call builds a new CastDetailsActivitySubcomponentFactory from the held component's
 * self field, so repeated calls return distinct instances.
 */
package app.injection;

import javax.inject.Provider;

public final class CastDetailsActivitySubcomponentFactoryProvider implements Provider<Object> {
  public final AppComponent component;

  public CastDetailsActivitySubcomponentFactoryProvider(AppComponent appComponent) {
    this.component = appComponent;
  }

  @Override
  public final Object get() {
    return new CastDetailsActivitySubcomponentFactory(component.self);
  }
}
