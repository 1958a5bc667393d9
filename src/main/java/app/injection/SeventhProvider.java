package app.injection;

public final class SeventhProvider implements ep.h_2<Object> {
  public final AppComponent component;

  public SeventhProvider(AppComponent component) {
    this.component = component;
  }

  /**
   * Each call returns a FallbackInjectorFactory with kind 1, so it serves ListenerFragment.
   */
  @Override
  public final Object get() {
    return new FallbackInjectorFactory(component.self, 1);
  }
}
