/*
 * Fills an UpcomingTitlesActivity with the component's dispatching injector plus a repository and
 * a view-model value, each read fresh from the component on every inject call.
 */
package app.injection;

import com.seldelio.plus.ui.upcoming.UpcomingTitlesActivity;

import dagger.android.AndroidInjector;

public final class UpcomingTitlesActivityMembersInjector implements AndroidInjector<UpcomingTitlesActivity> {
    public final AppComponent component;

    public UpcomingTitlesActivityMembersInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public void inject(UpcomingTitlesActivity instance) {
        // Taken from a method on the component rather than from a provider field.
        instance.androidInjector = component.dispatchingAndroidInjector();
        instance.upcomingRepository = component.userCacheProvider.get();
        instance.viewModelFactory = component.viewModelMapProvider.get();
    }
}
