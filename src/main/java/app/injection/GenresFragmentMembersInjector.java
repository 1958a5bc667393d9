/*
 * Gives a GenresFragment its view model factory and adapter from the held component's providers,
 * asking both providers again on every inject call.
 */
package app.injection;

import dagger.android.AndroidInjector;

import android.content.ComponentCallbacks;

import app.ui.browse.GenresFragment;

public final class GenresFragmentMembersInjector implements AndroidInjector<ComponentCallbacks> {
  public final AppComponent component;

  public GenresFragmentMembersInjector(AppComponent appComponent) {
    this.component = appComponent;
  }

  @Override
  public final void inject(ComponentCallbacks callbacks) {
    // Any object other than a GenresFragment throws ClassCastException here, before either field
    // is written.
    GenresFragment genresFragment = (GenresFragment) callbacks;
    genresFragment.viewModelFactory =
        component.viewModelMapProvider.get();
    genresFragment.adapter = component.adapterProvider.get();
  }
}
