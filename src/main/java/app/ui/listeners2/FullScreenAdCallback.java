/*
 * Keeps the hosting fragment's full-screen ad slot in step with the ad's lifecycle. A dismissed ad
 * is dropped and the next one is loaded at once, a failed show only drops the ad, and a shown ad
 * changes nothing.
 */
package app.ui.listeners2;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class FullScreenAdCallback extends FullScreenContentCallback {
    public final MovieDetailsFragment.SectionHolder owner;

    public FullScreenAdCallback(MovieDetailsFragment.SectionHolder sectionHolder) {
        this.owner = sectionHolder;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        this.owner.fragment.fullScreenAd = null;
        this.owner.fragment.loadFullScreenAd();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError error) {
        super.onAdFailedToShowFullScreenContent(error);
        this.owner.fragment.fullScreenAd = null;
    }

    @Override
    public final void onAdShowedFullScreenContent() {
    }
}
