/*
 * Each get call returns a new TenthInjectorFactory on component.self, which maps LanguagesFragment
 * targets to SettingsFragmentInjector.
 */
package app.injection;

import javax.inject.Provider;

public final class FifthProvider implements Provider<Object> {
  public final AppComponent component;

  public FifthProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new TenthInjectorFactory(component.self);
  }
}
