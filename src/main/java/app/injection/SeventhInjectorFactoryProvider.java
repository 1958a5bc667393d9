/*
 * Returns a new SeventhInjectorFactory on each get() call, built from the component's self field,
 * with no instance reused.
 */
package app.injection;

import javax.inject.Provider;

public final class SeventhInjectorFactoryProvider implements Provider<Object> {
  public final AppComponent component;

  public SeventhInjectorFactoryProvider(AppComponent appComponent) {
    this.component = appComponent;
  }

  @Override
  public final Object get() {
    return new SeventhInjectorFactory(component.self);
  }
}
