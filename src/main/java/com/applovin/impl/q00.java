package com.applovin.impl;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.seldelio.plus.data.local.entity.History;
import com.seldelio.plus.data.local.entity.Media;
import com.seldelio.plus.ui.seriedetails.SerieDetailsActivity;

/**
 * App code that R8 merged into this package: the series screen's AdMob reward. Once the user has
 * earned it, the episode's playback sources are fetched, as the other networks' rewards do.
 */
public final class q00 implements OnUserEarnedRewardListener {
    public final SerieDetailsActivity activity;
    public final History history;
    public final Media media;

    public q00(SerieDetailsActivity activity, History history, Media media) {
        this.activity = activity;
        this.history = history;
        this.media = media;
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        activity.fetchPlaybackSources(history, media);
    }
}
