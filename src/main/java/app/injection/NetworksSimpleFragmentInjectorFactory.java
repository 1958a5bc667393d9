/*
 * Returns a NetworksSimpleFragmentMembersInjector bound to the held component once the argument is
 * confirmed to be a non-null NetworksSimpleFragment.
 */
package app.injection;

import dagger.android.AndroidInjector;

import android.content.ComponentCallbacks;

import app.ui.browse.NetworksSimpleFragment;

public final class NetworksSimpleFragmentInjectorFactory
    implements AndroidInjector.Factory<ComponentCallbacks> {
  public final AppComponent component;

  public NetworksSimpleFragmentInjectorFactory(AppComponent appComponent) {
    this.component = appComponent;
  }

  @Override
  public final AndroidInjector<ComponentCallbacks> create(ComponentCallbacks callbacks) {
    // null check
    ((NetworksSimpleFragment) callbacks).getClass();
    // A null argument fails earlier in getClass and a wrong type fails in the cast, so no injector
    // is built for either.
    return new NetworksSimpleFragmentMembersInjector(component);
  }
}
