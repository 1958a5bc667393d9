/*
 * Maps a SettingsActivity target to a new SettingsActivityInjector over the same component. Only
 * the type is checked here; the injector writes the activity's fields later, when inject is
 * called.
 */
package app.injection;

import android.content.ComponentCallbacks;

import com.seldelio.plus.ui.settings.SettingsActivity;

import dagger.android.AndroidInjector;

public final class FourthInjectorFactory implements AndroidInjector.Factory<ComponentCallbacks> {
  public final AppComponent component;

  public FourthInjectorFactory(AppComponent component) {
    this.component = component;
  }

  @Override
  public final AndroidInjector<ComponentCallbacks> create(ComponentCallbacks target) {
    // Rejects null and targets of another type
    ((SettingsActivity) target).getClass();
    return new SettingsActivityInjector(component);
  }
}
