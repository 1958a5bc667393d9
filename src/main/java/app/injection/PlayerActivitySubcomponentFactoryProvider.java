/*
 * Every get() call constructs a new PlayerActivitySubcomponentFactory from the held component's
 * self field, so results are never reused across calls.
 */
package app.injection;

import javax.inject.Provider;

public final class PlayerActivitySubcomponentFactoryProvider implements Provider<Object> {
  public final AppComponent component;

  public PlayerActivitySubcomponentFactoryProvider(AppComponent appComponent) {
    this.component = appComponent;
  }

  @Override
  public final Object get() {
    return new PlayerActivitySubcomponentFactory(component.self);
  }
}
