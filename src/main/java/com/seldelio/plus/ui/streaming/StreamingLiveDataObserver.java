/*
 * Reacts to LiveData emissions for several screens: subscription state for
 * StreamingetailsActivity, an auth update that signs the home screen out to splash, a paged list
 * for the browse screen, an expired subscription in settings that cancels it through PayPal, and a
 * Media that fills the trailer preview. Each branch casts target and the emitted value to its own
 * types, so an observer built with the wrong pair fails with ClassCastException on the first
 * emission.
 */
package com.seldelio.plus.ui.streaming;

import android.content.Intent;
import android.os.Build;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.seldelio.plus.data.local.entity.Media;
import com.seldelio.plus.data.model.auth.UserAuthInfo;
import com.seldelio.plus.ui.search.SearchResultObserver;
import com.seldelio.plus.ui.settings.SettingsActivity;
import com.seldelio.plus.ui.splash.SplashActivity;
import com.seldelio.plus.ui.trailer.TrailerPreviewActivity;

import app.ui.browse2.BrowseFragment;

import app.home.HomeFragment2;

import androidx.paging.PagedList;

import subscriptions.SubscriptionState;

import toast.SafeToast;

import app.ui.AccessDialogs;
import app.ui.AppUtils;

/**
 * The mode set at construction picks the branch and fixes the runtime types of target and the
 * emitted value. Any mode above 4 expects a Media and a TrailerPreviewActivity. (Mode 1, PayPal
 * Checkout's snapping recycler view, was library code no app code selects.)
 */
public final class StreamingLiveDataObserver implements Observer {
    public final int mode;
    public final Object target;

    public StreamingLiveDataObserver(Object target, int mode) {
        super();
        this.mode = mode;
        this.target = target;
    }

    @Override  // androidx.lifecycle.Observer
    public final void onChanged(Object receiver) {
        Object target = this.target;
        switch(this.mode) {
            case 0: {
                StreamingetailsActivity.onSubscriptionChanged(((StreamingetailsActivity)target), ((SubscriptionState)receiver));
                return;
            }
            case 2: {
                UserAuthInfo info = (UserAuthInfo)receiver;
                PagedList.Config config = HomeFragment2.pagedListConfig;
                HomeFragment2 fragment = (HomeFragment2)target;
                // On API level 25 the fixed message goes through SafeToast with a listener set;
                // every other level shows a plain short Toast with the same text.
                if(Build.VERSION.SDK_INT == 25) {
                    SafeToast toast = SafeToast.makeText(fragment.requireActivity(), "Aboneli\u011finiz sona erdi !");
                    toast.setListener(new androidx.datastore.preferences.protobuf.u0_2());
                    toast.show();
                }
                else {
                    Toast.makeText(fragment.requireActivity(), "Aboneli\u011finiz sona erdi !", 0).show();
                }

                fragment.startActivity(new Intent(fragment.requireActivity(), SplashActivity.class));
                fragment.requireActivity().finish();
                return;
            }
            case 3: {
                PagedList result = (PagedList)receiver;
                BrowseFragment browseFragment = (BrowseFragment)target;
                // A null list is skipped, so the adapter keeps what it showed before.
                if(result != null) {
                    browseFragment.binding.adapter.submitList(result);
                }

                return;
            }
            case 4: {
                SubscriptionState state = (SubscriptionState)receiver;
                int requestCode = SettingsActivity.REQUEST_CODE;
                SettingsActivity activity = (SettingsActivity)target;
                // Only the exact status string expired acts; any other status leaves the screen
                // unchanged.
                if(state.getStatus().equals("expired")) {
                    activity.authViewModel.cancelAuthSubscriptionPaypal();
                    // The cancel call is made first, then its result is observed for the
                    // activity's lifecycle.
                    activity.authViewModel.authCancelPaypalMutableLiveData.observe(activity, new SearchResultObserver(activity, 6));
                }

                return;
            }
        }

        String text;
        // The switch has no case 1, so mode 1 also falls through to here and needs a Media
        // emission with a TrailerPreviewActivity target.
        Media media = (Media)receiver;
        TrailerPreviewActivity activity = (TrailerPreviewActivity)target;
        // The default trailer setting picks the source: All passes every field to
        // playYoutubeTrailer without checks, Youtube prefers the trailer URL, and any other value
        // uses only the preview path.
        if(activity.sessionManager.loadConfig().getDefaultTrailerDefault().equals("All")) {
            activity.playYoutubeTrailer(media.getTrailerUrl(), media.getName(), media.getBackdropPath(), media.getPreviewPath());
        }
        else if(activity.sessionManager.loadConfig().getDefaultTrailerDefault().equals("Youtube")) {
            // Example with Youtube: an empty trailer URL and a preview path p plays p with false;
            // a non-empty trailer URL plays it with true; if both are empty, the no-stream dialog
            // is shown.
            if((media.getTrailerUrl() == null) || (media.getTrailerUrl().isEmpty())) {
                if((media.getPreviewPath() == null) || (media.getPreviewPath().isEmpty())) {
                    AccessDialogs.showNoStream(activity);
                }
                else {
                    activity.playTrailer(media.getPreviewPath(), media.getTitle(), media.getBackdropPath(), false);
                }
            }
            else {
                activity.playTrailer(media.getTrailerUrl(), media.getTitle(), media.getBackdropPath(), true);
            }
        }
        else if((media.getPreviewPath() == null) || (media.getPreviewPath().isEmpty())) {
            AccessDialogs.showNoStream(activity);
        }
        else {
            activity.playTrailer(media.getPreviewPath(), media.getTitle(), media.getBackdropPath(), false);
        }

        // Poster, title, genres, overview, ads and media type are set after every branch, even
        // when no stream was found.
        activity.loadPoster(media.getPosterPath());
        text = media.getTitle();
        activity.getBinding().titleText.setText(text);
        activity.showGenres(media.getGenres());
        text = media.getOverview();
        activity.getBinding().overviewText.setText(text);
        AppUtils.setupBanner(activity, activity.getBinding().bannerContainer, null);
        AppUtils.setupAdLayout(activity, activity.getBinding().adLayout);
        activity.showMediaType(media);
    }
}
