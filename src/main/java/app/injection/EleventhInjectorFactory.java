/*
 * Maps a PaymentDetails target to a new PaymentDetailsInjector over the same component. The target
 * itself is not kept; only its type is checked before the injector is built.
 */
package app.injection;

import android.content.ComponentCallbacks;

import com.seldelio.plus.ui.payment.PaymentDetails;

import dagger.android.AndroidInjector;

public final class EleventhInjectorFactory implements AndroidInjector.Factory<ComponentCallbacks> {
  public final AppComponent component;

  public EleventhInjectorFactory(AppComponent component) {
    this.component = component;
  }

  @Override
  public final AndroidInjector<ComponentCallbacks> create(ComponentCallbacks target) {
    // Rejects null and targets of another type
    ((PaymentDetails) target).getClass();
    return new PaymentDetailsInjector(component);
  }
}
