/*
 * Pairs MovieDetailsActivity with a new MovieDetailsActivityMembersInjector on every create call;
 * a null activity throws NullPointerException first, and only the AppComponent, not the activity,
 * is passed on.
 */
package app.injection;

import com.seldelio.plus.ui.moviedetails.MovieDetailsActivity;

import dagger.android.AndroidInjector;

public final class MovieDetailsActivitySubcomponentFactory implements AndroidInjector.Factory<MovieDetailsActivity> {
    public final AppComponent component;
    public MovieDetailsActivitySubcomponentFactory(AppComponent component) {
        this.component = component;
    }
    @Override
    public AndroidInjector<MovieDetailsActivity> create(MovieDetailsActivity instance) {
        instance.getClass(); // null check
        return new MovieDetailsActivityMembersInjector(component);
    }
}
