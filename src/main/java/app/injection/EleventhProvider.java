/*
 * Each get call returns a new EmptyActivitySubcomponentFactory2 built on the component's self
 * field, never a cached one.
 */
package app.injection;

import javax.inject.Provider;

public final class EleventhProvider implements Provider<Object> {
  public final AppComponent component;

  public EleventhProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new EmptyActivitySubcomponentFactory2(component.self);
  }
}
