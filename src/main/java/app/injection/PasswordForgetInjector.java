/*
 * Fills a PasswordForget screen from the component: its dispatching injector, session manager, app
 * settings and view model factory.
 */
package app.injection;

import android.content.ComponentCallbacks;
import android.content.SharedPreferences;

import com.seldelio.plus.ui.login.PasswordForget;

import dagger.android.AndroidInjector;

public final class PasswordForgetInjector implements AndroidInjector<ComponentCallbacks> {
  public final AppComponent component;

  public PasswordForgetInjector(AppComponent component) {
    this.component = component;
  }

  @Override
  public final void inject(ComponentCallbacks instance) {
    // Throws ClassCastException for any other target type; SeventhInjectorFactory checks the type
    // first.
    PasswordForget passwordForget = (PasswordForget)instance;
    AppComponent appComponent = component;
    // Unlike the other fields, this one comes from a component method rather than a provider's
    // get.
    passwordForget.injector = appComponent.dispatchingAndroidInjector();
    SharedPreferences.Editor editor = appComponent.sharedPreferencesEditorProvider.get();
    passwordForget.sessionManager = appComponent.remoteConfigProvider.get();
    passwordForget.appSettings = appComponent.userCacheProvider.get();
    passwordForget.viewModelFactory = appComponent.viewModelMapProvider.get();
  }
}
