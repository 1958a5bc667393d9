package app.injection;

import android.content.ComponentCallbacks;

import app.ui.actions.ActionOneFragment;
import app.ui.actions.ActionOneFragment;

import dagger.android.AndroidInjector;

/**
 * Copies the API service, network receiver and user cache from the component's providers into an
 * ActionOneFragment.
 */
public final class FirstInjector implements AndroidInjector<ComponentCallbacks> {
  public final AppComponent component;

  public FirstInjector(AppComponent component) {
    this.component = component;
  }

  @Override
  public final void inject(ComponentCallbacks instance) {
    // The fields are declared on ActionOneFragment; any instance that is not an ActionOneFragment
    // fails this cast.
    ActionOneFragment base = (ActionOneFragment)instance;
    AppComponent appComponent = component;
    base.apiService = appComponent.apiServiceProvider.get();
    base.networkChangeReceiver = appComponent.networkChangeReceiverProvider.get();
    base.userCache = appComponent.userCacheProvider.get();
  }
}
