/*
 * Each get() call constructs a new PhoneAuthActivitySubcomponentFactory from the held component's
 * self field, with nothing cached between calls.
 */
package app.injection;

import javax.inject.Provider;

public final class PhoneAuthActivitySubcomponentFactoryProvider implements Provider<Object> {
  public final AppComponent component;

  public PhoneAuthActivitySubcomponentFactoryProvider(AppComponent appComponent) {
    this.component = appComponent;
  }

  @Override
  public final Object get() {
    return new PhoneAuthActivitySubcomponentFactory(component.self);
  }
}
