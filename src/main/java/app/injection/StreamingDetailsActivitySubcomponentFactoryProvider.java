/*
 * Each get() call builds a new StreamingDetailsActivitySubcomponentFactory from the held
 * component's self field, so repeated calls return distinct instances.
 */
package app.injection;

import javax.inject.Provider;

public final class StreamingDetailsActivitySubcomponentFactoryProvider implements Provider<Object> {
  public final AppComponent component;

  public StreamingDetailsActivitySubcomponentFactoryProvider(AppComponent appComponent) {
    this.component = appComponent;
  }

  @Override
  public final Object get() {
    return new StreamingDetailsActivitySubcomponentFactory(component.self);
  }
}
