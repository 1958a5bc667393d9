/*
 * Pairs SeldeLioMainPlayer with a new SeldeLioMainPlayerMembersInjector per create call, reached
 * through ProvidedObjectFactoryProvider11; a null player throws NullPointerException before any
 * injector exists.
 */
package app.injection;

import com.seldelio.plus.ui.player.activities.SeldeLioMainPlayer;

import dagger.android.AndroidInjector;

public final class SeldeLioMainPlayerSubcomponentFactory implements AndroidInjector.Factory<SeldeLioMainPlayer> {
    public final AppComponent component;
    public SeldeLioMainPlayerSubcomponentFactory(AppComponent component) {
        this.component = component;
    }
    @Override
    public AndroidInjector<SeldeLioMainPlayer> create(SeldeLioMainPlayer instance) {
        instance.getClass(); // null check
        return new SeldeLioMainPlayerMembersInjector(component);
    }
}
