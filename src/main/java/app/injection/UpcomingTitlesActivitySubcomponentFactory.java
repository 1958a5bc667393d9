/*
 * Pairs UpcomingTitlesActivity with a new UpcomingTitlesActivityMembersInjector per create call; a
 * null activity throws NullPointerException, and only this factory's AppComponent is passed on.
 */
package app.injection;

import com.seldelio.plus.ui.upcoming.UpcomingTitlesActivity;

import dagger.android.AndroidInjector;

public final class UpcomingTitlesActivitySubcomponentFactory implements AndroidInjector.Factory<UpcomingTitlesActivity> {
    public final AppComponent component;
    public UpcomingTitlesActivitySubcomponentFactory(AppComponent component) {
        this.component = component;
    }
    @Override
    public AndroidInjector<UpcomingTitlesActivity> create(UpcomingTitlesActivity instance) {
        instance.getClass(); // null check
        return new UpcomingTitlesActivityMembersInjector(component);
    }
}
