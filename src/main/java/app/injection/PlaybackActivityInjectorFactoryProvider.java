package app.injection;

public final class PlaybackActivityInjectorFactoryProvider implements ep.h_2<Object> {
  public final AppComponent component;

  public PlaybackActivityInjectorFactoryProvider(AppComponent appComponent) {
    this.component = appComponent;
  }

  /**
   * Each call yields a new factory built from component.self.
   */
  @Override
  public final Object get() {
    return new PlaybackActivityInjectorFactory(component.self);
  }
}
