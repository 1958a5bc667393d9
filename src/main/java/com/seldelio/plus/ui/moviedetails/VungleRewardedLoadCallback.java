package com.seldelio.plus.ui.moviedetails;

import com.vungle.warren.AdConfig;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

import com.seldelio.plus.data.local.entity.Media;


/**
 * The movie screen's Vungle rewarded ad: once the placement has loaded it is played, and a
 * rewarded play loads the movie's streams.
 */
public final class VungleRewardedLoadCallback implements LoadAdCallback, PlayAdCallback {
    public final MovieDetailsActivity activity;
    /** The flag the reward button was built with (the screen's isAdEnabled). */
    public final boolean adEnabled;
    public final Media media;

    public VungleRewardedLoadCallback(MovieDetailsActivity activity, boolean adEnabled, Media media) {
        this.activity = activity;
        this.adEnabled = adEnabled;
        this.media = media;
    }

    @Override
    public void onAdLoad(String placementId) {
        Vungle.playAd(placementId, new AdConfig(), this);
    }

    @Override
    public void onAdRewarded(String placementId) {
        activity.onLoadStream(media);
    }

    @Override
    public void onError(String placementId, VungleException exception) {
    }

    @Override
    public void creativeId(String creativeId) {
    }

    @Override
    public void onAdStart(String placementId) {
    }

    @Override
    public void onAdEnd(String placementId, boolean completed, boolean isCTAClicked) {
    }

    @Override
    public void onAdEnd(String placementId) {
    }

    @Override
    public void onAdClick(String placementId) {
    }

    @Override
    public void onAdLeftApplication(String placementId) {
    }

    @Override
    public void onAdViewed(String placementId) {
    }
}
