/*
 * Maps a PasswordForget target to a new PasswordForgetInjector over the same component. Only the
 * type is checked here; the injector writes the screen's fields later, when inject is called.
 */
package app.injection;

import android.content.ComponentCallbacks;

import com.seldelio.plus.ui.login.PasswordForget;

import dagger.android.AndroidInjector;

public final class SeventhInjectorFactory implements AndroidInjector.Factory<ComponentCallbacks> {
  public final AppComponent component;

  public SeventhInjectorFactory(AppComponent component) {
    this.component = component;
  }

  @Override
  public final AndroidInjector<ComponentCallbacks> create(ComponentCallbacks target) {
    // Rejects null and targets of another type
    ((PasswordForget) target).getClass();
    return new PasswordForgetInjector(component);
  }
}
