/*
 * Maps a BaseActivity target to a new BaseActivityInjector over the same component. A subclass
 * instance also passes the cast, since only assignability to BaseActivity is checked.
 */
package app.injection;

import android.content.ComponentCallbacks;

import com.seldelio.plus.ui.base.BaseActivity;

import dagger.android.AndroidInjector;

public final class NinthInjectorFactory implements AndroidInjector.Factory<ComponentCallbacks> {
  public final AppComponent component;

  public NinthInjectorFactory(AppComponent component) {
    this.component = component;
  }

  @Override
  public final AndroidInjector<ComponentCallbacks> create(ComponentCallbacks target) {
    // Rejects null and targets of another type
    ((BaseActivity) target).getClass();
    return new BaseActivityInjector(component);
  }
}
