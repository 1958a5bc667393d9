package app.injection;

import android.content.ComponentCallbacks;

import app.ui.browse.NetworksSimpleFragment;

public final class NetworksSimpleFragmentMembersInjector implements dagger.android.a_2 {
  public final AppComponent component;

  public NetworksSimpleFragmentMembersInjector(AppComponent appComponent) {
    this.component = appComponent;
  }

  /**
   * Both fields come from their providers at call time. The callbacks object must be a
   * NetworksSimpleFragment, or the cast throws.
   */
  @Override
  public final void b(ComponentCallbacks callbacks) {
    NetworksSimpleFragment genresFragment = (NetworksSimpleFragment) callbacks;
    genresFragment.viewModelFactory =
        component.viewModelMapProvider.get();
    genresFragment.adapter = component.adapterProvider.get();
  }
}
