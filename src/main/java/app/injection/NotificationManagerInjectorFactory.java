/*
 * Maps a NotificationManager target to a new NotificationManagerInjector over the same component.
 * Only the type is checked; the target is not kept, and fields are written later through inject.
 */
package app.injection;

import android.content.ComponentCallbacks;

import com.seldelio.plus.ui.notifications.NotificationManager;

import dagger.android.AndroidInjector;

public final class NotificationManagerInjectorFactory implements AndroidInjector.Factory<ComponentCallbacks> {
  public final AppComponent component;

  public NotificationManagerInjectorFactory(AppComponent component) {
    this.component = component;
  }

  @Override
  public final AndroidInjector<ComponentCallbacks> create(ComponentCallbacks target) {
    // Rejects null and targets of another type
    ((NotificationManager) target).getClass();
    return new NotificationManagerInjector(component);
  }
}
