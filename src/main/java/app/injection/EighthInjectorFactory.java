/*
 * Maps a SplashActivity target to a new SplashActivityInjector over the same component. The target
 * is only type-checked; the injector keeps the component and receives the activity later through
 * inject.
 */
package app.injection;

import android.content.ComponentCallbacks;

import com.seldelio.plus.ui.splash.SplashActivity;

import dagger.android.AndroidInjector;

public final class EighthInjectorFactory implements AndroidInjector.Factory<ComponentCallbacks> {
  public final AppComponent component;

  public EighthInjectorFactory(AppComponent component) {
    this.component = component;
  }

  @Override
  public final AndroidInjector<ComponentCallbacks> create(ComponentCallbacks target) {
    // Rejects null and targets of another type
    ((SplashActivity) target).getClass();
    return new SplashActivityInjector(component);
  }
}
