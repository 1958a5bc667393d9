/*
 * Maps a StreamingFragment target to a new StreamingFragmentInjector over the same component. Only
 * the type is checked here; the injector writes the fragment's fields later, when inject is
 * called.
 */
package app.injection;

import android.content.ComponentCallbacks;

import com.seldelio.plus.ui.streaming.StreamingFragment;

import dagger.android.AndroidInjector;

public final class TwelfthInjectorFactory implements AndroidInjector.Factory<ComponentCallbacks> {
  public final AppComponent component;

  public TwelfthInjectorFactory(AppComponent component) {
    this.component = component;
  }

  @Override
  public final AndroidInjector<ComponentCallbacks> create(ComponentCallbacks target) {
    // Rejects null and targets of another type
    ((StreamingFragment) target).getClass();
    return new StreamingFragmentInjector(component);
  }
}
