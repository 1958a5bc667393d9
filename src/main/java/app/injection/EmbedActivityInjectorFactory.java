package app.injection;

import android.content.ComponentCallbacks;

import com.seldelio.plus.ui.player.activities.EmbedActivity;

/**
 * Makes injectors for EmbedActivity. The callbacks object is only type-checked here; fields are
 * set later by the injector.
 */
public final class EmbedActivityInjectorFactory implements dagger.android.a_2.a_3 {
  public final AppComponent component;

  public EmbedActivityInjectorFactory(AppComponent appComponent) {
    this.component = appComponent;
  }

  /**
   * A non-EmbedActivity fails the cast and throws ClassCastException. Each call returns a new
   * WindowInsetsApplier owned by the component.
   */
  @Override
  public final dagger.android.a_2 a(ComponentCallbacks callbacks) {
    // null check
    ((EmbedActivity) callbacks).getClass();
    return new WindowInsetsApplier(component);
  }
}
