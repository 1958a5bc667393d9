// Stand-in for the AppLovin MAX SDK (applovin-sdk resolves, but it needs its own service to run: it
// starts by reaching its servers). It has no ads: a load reports "no fill" to the listener set by
// then, an ad is never ready, showing does nothing and no reward ever comes.
package com.applovin.mediation;

public interface MaxRewardedAdListener extends MaxAdListener {
    void onRewardedVideoStarted(MaxAd ad);

    void onRewardedVideoCompleted(MaxAd ad);

    void onUserRewarded(MaxAd ad, MaxReward reward);
}
