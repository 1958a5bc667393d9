/*
 * Injects a NetworksFragment with three values from the held component: its view model factory,
 * networkAdapter from genreAdapterProvider and networkLibraryHolder from apiServiceProvider.
 */
package app.injection;

import dagger.android.AndroidInjector;

import android.content.ComponentCallbacks;

import app.ui.browse.NetworksFragment;

public final class NetworksFragmentMembersInjector implements AndroidInjector<ComponentCallbacks> {
  public final AppComponent component;

  public NetworksFragmentMembersInjector(AppComponent appComponent) {
    this.component = appComponent;
  }

  @Override
  public final void inject(ComponentCallbacks callbacks) {
    // A callbacks object of another type throws ClassCastException here, so the fragment is left
    // with none of the three fields set.
    NetworksFragment playbackFragment = (NetworksFragment) callbacks;
    playbackFragment.viewModelFactory =
        component.viewModelMapProvider.get();
    playbackFragment.networkAdapter = component.genreAdapterProvider.get();
    playbackFragment.networkLibraryHolder =
        component.apiServiceProvider.get();
  }
}
