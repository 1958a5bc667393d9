package app.injection;

import android.content.ComponentCallbacks;

import javax.inject.Provider;

import dagger.android.AndroidInjector;

import app.ui.browse.NetworksFragment;

/**
 * Registered under NetworksFragment in the component's injector map: each get() returns a factory whose
 * injector fills a NetworksFragment from the component.
 */
public final class NetworksInjectorProvider implements Provider<Object> {
  public final AppComponent component;

  public NetworksInjectorProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return (AndroidInjector.Factory<ComponentCallbacks>) target -> {
      // Rejects null and targets of another type
      ((NetworksFragment) target).getClass();
      return new NetworksFragmentMembersInjector(component.self);
    };
  }
}
