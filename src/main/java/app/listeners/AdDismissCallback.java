/*
 * Releases the download manager's stored full-screen ad when the ad closes or fails to show. Only
 * dismissal then calls host.proceed(), so a failed show leaves the download flow paused.
 */
package app.listeners;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class AdDismissCallback extends FullScreenContentCallback {

    public final EpisodeDownloadFragment.EpisodeDownloadManager host;

    public AdDismissCallback(EpisodeDownloadFragment.EpisodeDownloadManager host) {
        this.host = host;
    }

    @Override
    public final void onAdShowedFullScreenContent() {}

    @Override
    public final void onAdDismissedFullScreenContent() {
        host.fragment.fullScreenAd = null;
        host.proceed();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        host.fragment.fullScreenAd = null;
    }
}
