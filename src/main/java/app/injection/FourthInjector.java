/*
 * Fills a GenresSpinnerFragment's view model factory and adapter from the component's providers;
 * FifthInjectorFactory creates it after checking the target type.
 */
package app.injection;

import android.content.ComponentCallbacks;

import app.ui.browse.GenresSpinnerFragment;

import od.ConfigStore;

import dagger.android.AndroidInjector;

public final class FourthInjector implements AndroidInjector<ComponentCallbacks> {
  public final AppComponent component;

  public FourthInjector(AppComponent component) {
    this.component = component;
  }

  @Override
  public final void inject(ComponentCallbacks instance) {
    // A target of any other type throws ClassCastException here, before any field is written.
    GenresSpinnerFragment fragment = (GenresSpinnerFragment)instance;
    AppComponent appComponent = component;
    fragment.viewModelFactory = appComponent.viewModelMapProvider.get();
    fragment.adapter = appComponent.adapterProvider.get();
    ConfigStore store = appComponent.userCacheProvider.get();
  }
}
