/*
 * Fills a MovieDetailsActivity from AppComponent providers and the static
 * AppComponent.newMediaPagingRepository helper, then builds the CommentsAdapter directly and links
 * it to objects the activity already holds. The linking step runs last because it reads fields
 * assigned earlier in this same call.
 */
package app.injection;

import com.seldelio.plus.ui.moviedetails.MovieDetailsActivity;

import comments.CommentsAdapter;

import dagger.android.AndroidInjector;

public final class MovieDetailsActivityMembersInjector implements AndroidInjector<MovieDetailsActivity> {
    public final AppComponent component;

    public MovieDetailsActivityMembersInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public void inject(MovieDetailsActivity instance) {
        instance.viewModelFactory = component.viewModelMapProvider.get();
        instance.preferences = component.sharedPreferencesProvider.get();
        component.sharedPreferencesEditorProvider.get();
        instance.appConfig = component.userCacheProvider.get();
        instance.adManager = component.storageProvider.get();
        AppComponent.newSettingsHelper(component);
        instance.subscriptionHelper = AppComponent.newMediaPagingRepository(component);
        instance.resumeRepository = component.apiServiceProvider.get();
        instance.streamPlayer = component.streamPlayerProvider.get();
        instance.isAdEnabled = component.adEnabledProvider.get();
        instance.isLoggedIn = component.loggedInProvider.get();
        instance.userSession = component.networkProvider.get();
        instance.historyTracker = component.deviceManagerProvider.get();
        instance.prefKey = component.prefKeyProvider.get();
        instance.prefDefault = component.prefDefaultProvider.get();
        instance.downloadManager = component.sessionTokenStoreProvider.get();
        component.keyProvider.get();
        instance.detailBinding = component.cacheProvider.get();
        instance.playbackController = component.dispatchingHelperProvider.get();
        component.trackerProvider.get();
        // The comments list has no binding of its own: it is made by its constructor.
        instance.analyticsTracker = new CommentsAdapter();
        // Its rows' options popup reads the account and deletes through the repository.
        instance.analyticsTracker.authManager = instance.userSession;
        // Reading instance.userSession and instance.resumeRepository, rather than calling
        // networkProvider and apiServiceProvider again, gives the adapter the very objects the
        // activity holds; moving this above the assignments that set them would pass their earlier
        // values instead.
        instance.analyticsTracker.repository = instance.resumeRepository;
    }
}
