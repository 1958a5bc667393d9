/*
 * Hands out a new PlaybackActivityInjectorFactory on every get() call, built from the component's
 * self field, so repeated calls return distinct instances.
 */
package app.injection;

import javax.inject.Provider;

public final class PlaybackActivityInjectorFactoryProvider implements Provider<Object> {
  public final AppComponent component;

  public PlaybackActivityInjectorFactoryProvider(AppComponent appComponent) {
    this.component = appComponent;
  }

  @Override
  public final Object get() {
    return new PlaybackActivityInjectorFactory(component.self);
  }
}
