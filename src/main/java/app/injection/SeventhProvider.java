/*
 * Each get call returns a new FallbackInjectorFactory on component.self whose default branch
 * serves ListenersFragment targets through ContentFragmentMembersInjector.
 */
package app.injection;

import javax.inject.Provider;

public final class SeventhProvider implements Provider<Object> {
  public final AppComponent component;

  public SeventhProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new FallbackInjectorFactory(component.self, 1);
  }
}
