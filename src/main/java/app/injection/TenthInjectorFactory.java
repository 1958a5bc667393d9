/*
 * Maps a LanguagesFragment target to a new SettingsFragmentInjector over the same component;
 * FifthProvider supplies this factory. Only the target's type is checked, and the target itself is
 * not kept.
 */
package app.injection;

import android.content.ComponentCallbacks;

import app.ui.browse.LanguagesFragment;

import dagger.android.AndroidInjector;

public final class TenthInjectorFactory implements AndroidInjector.Factory<ComponentCallbacks> {
  public final AppComponent component;

  public TenthInjectorFactory(AppComponent component) {
    this.component = component;
  }

  @Override
  public final AndroidInjector<ComponentCallbacks> create(ComponentCallbacks target) {
    // Rejects null and targets of another type
    ((LanguagesFragment) target).getClass();
    return new SettingsFragmentInjector(component);
  }
}
