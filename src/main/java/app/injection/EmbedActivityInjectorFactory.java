/*
 * Builds the EmbedActivity injector: create checks that the argument is a non-null EmbedActivity,
 * then returns a WindowInsetsApplier bound to the held component.
 */
package app.injection;

import dagger.android.AndroidInjector;

import android.content.ComponentCallbacks;

import com.seldelio.plus.ui.player.activities.EmbedActivity;

public final class EmbedActivityInjectorFactory implements AndroidInjector.Factory<ComponentCallbacks> {
  public final AppComponent component;

  public EmbedActivityInjectorFactory(AppComponent appComponent) {
    this.component = appComponent;
  }

  @Override
  public final AndroidInjector<ComponentCallbacks> create(ComponentCallbacks callbacks) {
    // null check
    ((EmbedActivity) callbacks).getClass();
    // A null argument has already failed in getClass with NullPointerException, and another type
    // in the cast with ClassCastException.
    return new WindowInsetsApplier(component);
  }
}
