package app.injection;

import android.content.ComponentCallbacks;

import app.ui.browse.NetworksFragment;

public final class PlaybackActivityInjectorFactory
    implements dagger.android.a_2.a_3 {
  public final AppComponent component;

  public PlaybackActivityInjectorFactory(AppComponent appComponent) {
    this.component = appComponent;
  }

  /**
   * The callbacks object must be a NetworksFragment, or the cast throws. A new
   * NetworksFragmentMembersInjector is returned per call.
   */
  @Override
  public final dagger.android.a_2 a(ComponentCallbacks callbacks) {
    // null check
    ((NetworksFragment) callbacks).getClass();
    return new NetworksFragmentMembersInjector(component);
  }
}
