/*
 * Maps a NotificationHandlerService target to a new NotificationHandlerServiceInjector over the
 * same component, so services as well as activities and fragments go through these factories,
 * since all are ComponentCallbacks.
 */
package app.injection;

import android.content.ComponentCallbacks;

import com.seldelio.plus.ui.notifications.NotificationHandlerService;

import dagger.android.AndroidInjector;

public final class NotificationHandlerServiceInjectorFactory implements AndroidInjector.Factory<ComponentCallbacks> {
  public final AppComponent component;

  public NotificationHandlerServiceInjectorFactory(AppComponent component) {
    this.component = component;
  }

  @Override
  public final AndroidInjector<ComponentCallbacks> create(ComponentCallbacks target) {
    // Rejects null and targets of another type
    ((NotificationHandlerService) target).getClass();
    return new NotificationHandlerServiceInjector(component);
  }
}
