package app.injection;

import android.content.ComponentCallbacks;

import app.ui.browse2.AnimeListFragment;
import app.ui.listeners2.ListenersFragment;

import dagger.android.AndroidInjector;

/**
 * kind 0 serves AnimeListFragment and any other value serves ListenersFragment. SeventhProvider always
 * passes 1.
 */
public final class FallbackInjectorFactory implements AndroidInjector.Factory<ComponentCallbacks> {
  public final int kind;

  public final AppComponent component;

  public FallbackInjectorFactory(AppComponent component, int kind) {
    this.kind = kind;
    this.component = component;
  }

  @Override
  public final AndroidInjector<ComponentCallbacks> create(ComponentCallbacks target) {
    switch (kind) {
      case 0:
        // Rejects null and targets of another type
        ((AnimeListFragment) target).getClass();
        return new SixthInjector(component);
      // Every non-zero kind lands here, so a AnimeListFragment passed with kind 1 fails this cast.
      default:
        // Rejects null and targets of another type
        ((ListenersFragment) target).getClass();
        return new ContentFragmentMembersInjector(component);
    }
  }
}
