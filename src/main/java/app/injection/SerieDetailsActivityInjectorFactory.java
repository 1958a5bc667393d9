/*
 * Returns a SerieDetailsMembersInjector bound to the held component once the argument is confirmed
 * to be a non-null SerieDetailsActivity.
 */
package app.injection;

import dagger.android.AndroidInjector;

import android.content.ComponentCallbacks;

import com.seldelio.plus.ui.seriedetails.SerieDetailsActivity;

public final class SerieDetailsActivityInjectorFactory
    implements AndroidInjector.Factory<ComponentCallbacks> {
  public final AppComponent component;

  public SerieDetailsActivityInjectorFactory(AppComponent appComponent) {
    this.component = appComponent;
  }

  @Override
  public final AndroidInjector<ComponentCallbacks> create(ComponentCallbacks callbacks) {
    // null check
    ((SerieDetailsActivity) callbacks).getClass();
    // A null argument has already failed with NullPointerException and another type with
    // ClassCastException, before this injector is created.
    return new SerieDetailsMembersInjector(component);
  }
}
