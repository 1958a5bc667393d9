/*
 * Made by SixthInjectorFactory for PlaylistFragment targets; inject writes the user cache, remote
 * config, network and cache providers' values into the fragment.
 */
package app.injection;

import android.content.ComponentCallbacks;

import app.ui.playlist.PlaylistFragment;

import dagger.android.AndroidInjector;

/**
 * Fills four PlaylistFragment fields from providers. The cast throws ClassCastException for any
 * other instance type.
 */
public final class FifthInjector implements AndroidInjector<ComponentCallbacks> {
  public final AppComponent component;

  public FifthInjector(AppComponent component) {
    this.component = component;
  }

  @Override
  public final void inject(ComponentCallbacks instance) {
    PlaylistFragment activity = (PlaylistFragment)instance;
    AppComponent appComponent = component;
    // Each field reads its provider at inject time, so a provider that is not scoped hands this
    // fragment a fresh object.
    activity.userCache = appComponent.userCacheProvider.get();
    activity.remoteConfig = appComponent.firebaseRemoteConfigProvider.get();
    activity.network = appComponent.networkProvider.get();
    activity.cache = appComponent.cacheProvider.get();
  }
}
