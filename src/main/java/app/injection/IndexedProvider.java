/*
 * Returns a new ActivityInjectorFactory on each get() call, built from the component's self field
 * and the fixed argument 1.
 */
package app.injection;

import javax.inject.Provider;

public final class IndexedProvider implements Provider<Object> {
  public final AppComponent component;

  public IndexedProvider(AppComponent appComponent) {
    this.component = appComponent;
  }

  @Override
  public final Object get() {
    return new ActivityInjectorFactory(component.self, 1);
  }
}
