/*
 * inject casts the argument to EmbedActivity, asks the owner's userCacheProvider once without
 * storing the result, and assigns no field on the activity.
 */
package app.injection;

import dagger.android.AndroidInjector;
import android.content.ComponentCallbacks;
import com.seldelio.plus.ui.player.activities.EmbedActivity;

/**
 * The EmbedActivity injector; owner is the AppComponent.
 */
public final class WindowInsetsApplier implements AndroidInjector<ComponentCallbacks> {
  /**
   * Typed as Object, so an owner that is not an AppComponent is accepted at construction and fails
   * only when inject casts it.
   */
  public final Object owner;

  public WindowInsetsApplier(Object owner) {
    this.owner = owner;
  }

  @Override
  public void inject(ComponentCallbacks callbacks) {
    EmbedActivity embedActivity = (EmbedActivity) callbacks;
    ((AppComponent) owner).userCacheProvider.get();
    // null check
    embedActivity.getClass();
  }
}
