/*
 * Fills a NotificationManager's user cache from the component when inject runs; the injector keeps
 * only the component, so the same instance can serve several targets.
 */
package app.injection;

import android.content.ComponentCallbacks;

import com.seldelio.plus.ui.notifications.NotificationManager;

import dagger.android.AndroidInjector;

import media.viewmodel.MediaSearchRepository;

public final class NotificationManagerInjector implements AndroidInjector<ComponentCallbacks> {
  public final AppComponent component;

  public NotificationManagerInjector(AppComponent component) {
    this.component = component;
  }

  @Override
  public final void inject(ComponentCallbacks instance) {
    // A target that is not a NotificationManager throws ClassCastException here before any field
    // is set.
    NotificationManager notificationManager = (NotificationManager)instance;
    AppComponent appComponent = component;
    notificationManager.userCache = appComponent.userCacheProvider.get();
    MediaSearchRepository repository = appComponent.animeHelperProvider.get();
  }
}
