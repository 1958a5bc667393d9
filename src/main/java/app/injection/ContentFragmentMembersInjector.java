package app.injection;

import dagger.android.AndroidInjector;

import android.content.ComponentCallbacks;

import app.ui.listeners2.ListenersFragment;

public final class ContentFragmentMembersInjector implements AndroidInjector<ComponentCallbacks> {
  public final AppComponent component;

  public ContentFragmentMembersInjector(AppComponent appComponent) {
    this.component = appComponent;
  }

  /**
   * Seven fields are set, each from its own provider at call time. The callbacks object must be a
   * ListenersFragment, or the cast throws ClassCastException.
   */
  @Override
  public final void inject(ComponentCallbacks callbacks) {
    ListenersFragment contentFragment = (ListenersFragment) callbacks;
    contentFragment.viewModelFactory =
        component.viewModelMapProvider.get();
    contentFragment.appSettings = component.sessionProvider.get();
    contentFragment.repository =
        component.apiServiceProvider.get();
    contentFragment.prefs =
        component.sharedPreferencesProvider.get();
    contentFragment.adPolicy = component.networkProvider.get();
    contentFragment.settingsProvider = component.userCacheProvider.get();
    contentFragment.navigator = component.deviceManagerProvider.get();
  }
}
