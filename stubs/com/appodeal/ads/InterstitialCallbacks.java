// Stand-in for the Appodeal SDK, which no registry serves. It has no ads: initializing reports to the
// callbacks that are set that nothing loaded, showing does nothing and no reward ever comes.
package com.appodeal.ads;

public interface InterstitialCallbacks {
    void onInterstitialLoaded(boolean isPrecache);

    void onInterstitialFailedToLoad();

    void onInterstitialShown();

    void onInterstitialShowFailed();

    void onInterstitialClicked();

    void onInterstitialClosed();

    void onInterstitialExpired();
}
