/*
 * create expects a NetworksFragment: it checks that the argument is non-null and of that type,
 * then returns a NetworksFragmentMembersInjector bound to the held component.
 */
package app.injection;

import dagger.android.AndroidInjector;

import android.content.ComponentCallbacks;

import app.ui.browse.NetworksFragment;

public final class PlaybackActivityInjectorFactory
    implements AndroidInjector.Factory<ComponentCallbacks> {
  public final AppComponent component;

  public PlaybackActivityInjectorFactory(AppComponent appComponent) {
    this.component = appComponent;
  }

  @Override
  public final AndroidInjector<ComponentCallbacks> create(ComponentCallbacks callbacks) {
    // null check
    ((NetworksFragment) callbacks).getClass();
    // The argument is only checked, not kept, and the injector gets the fragment again through
    // inject.
    return new NetworksFragmentMembersInjector(component);
  }
}
