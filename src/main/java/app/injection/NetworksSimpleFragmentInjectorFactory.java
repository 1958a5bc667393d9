package app.injection;

import android.content.ComponentCallbacks;

import app.ui.browse.NetworksSimpleFragment;

public final class NetworksSimpleFragmentInjectorFactory
    implements dagger.android.a_2.a_3 {
  public final AppComponent component;

  public NetworksSimpleFragmentInjectorFactory(AppComponent appComponent) {
    this.component = appComponent;
  }

  /**
   * The callbacks object must be a NetworksSimpleFragment, or the cast throws. Each call returns a
   * new members injector.
   */
  @Override
  public final dagger.android.a_2 a(ComponentCallbacks callbacks) {
    // null check
    ((NetworksSimpleFragment) callbacks).getClass();
    return new NetworksSimpleFragmentMembersInjector(component);
  }
}
