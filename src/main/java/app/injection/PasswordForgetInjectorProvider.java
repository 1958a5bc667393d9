package app.injection;

import android.content.ComponentCallbacks;

import javax.inject.Provider;

import dagger.android.AndroidInjector;

import com.seldelio.plus.ui.login.PasswordForget;

/**
 * Registered under PasswordForget in the component's injector map: each get() returns a factory whose
 * injector fills a PasswordForget from the component.
 */
public final class PasswordForgetInjectorProvider implements Provider<Object> {
  public final AppComponent component;

  public PasswordForgetInjectorProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return (AndroidInjector.Factory<ComponentCallbacks>) target -> {
      // Rejects null and targets of another type
      ((PasswordForget) target).getClass();
      return new PasswordForgetInjector(component.self);
    };
  }
}
