/*
 * Sets a NetworksSimpleFragment's view model factory and adapter from the held component. It reads
 * the same two providers that GenresFragmentMembersInjector uses.
 */
package app.injection;

import dagger.android.AndroidInjector;

import android.content.ComponentCallbacks;

import app.ui.browse.NetworksSimpleFragment;

public final class NetworksSimpleFragmentMembersInjector implements AndroidInjector<ComponentCallbacks> {
  public final AppComponent component;

  public NetworksSimpleFragmentMembersInjector(AppComponent appComponent) {
    this.component = appComponent;
  }

  @Override
  public final void inject(ComponentCallbacks callbacks) {
    // Wrong input types throw ClassCastException here, before either field is written.
    NetworksSimpleFragment genresFragment = (NetworksSimpleFragment) callbacks;
    genresFragment.viewModelFactory =
        component.viewModelMapProvider.get();
    genresFragment.adapter = component.adapterProvider.get();
  }
}
