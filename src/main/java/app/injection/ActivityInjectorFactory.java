/*
 * Turns an activity into the injector that fills its fields, choosing the expected target type by
 * kind: 0 expects an AnimeDetailsActivity, and every other value an EpisodeDetailsActivity. Each
 * create call builds a new injector over the same component.
 */
package app.injection;

import android.content.ComponentCallbacks;

import com.seldelio.plus.ui.animes.AnimeDetailsActivity;
import com.seldelio.plus.ui.seriedetails.EpisodeDetailsActivity;

import dagger.android.AndroidInjector;

public final class ActivityInjectorFactory implements AndroidInjector.Factory<ComponentCallbacks> {
  public final int kind;

  public final AppComponent component;

  public ActivityInjectorFactory(AppComponent component, int kind) {
    this.kind = kind;
    this.component = component;
  }

  @Override
  public final AndroidInjector<ComponentCallbacks> create(ComponentCallbacks target) {
    switch (kind) {
      case 0:
        // Rejects null and targets of another type
        ((AnimeDetailsActivity) target).getClass();
        return new AnimeDetailsActivityInjector(component);
      default:
        // Rejects null and targets of another type
        ((EpisodeDetailsActivity) target).getClass();
        EpisodeDetailsMembersInjector injector = new EpisodeDetailsMembersInjector();
        // The episode injector receives the component through its field after construction, not
        // through its constructor.
        injector.value = component;
        return injector;
    }
  }
}
