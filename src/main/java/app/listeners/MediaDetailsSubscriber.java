/*
 * Observer that receives a loaded Media and decides how to play it; only onNext has a body, so
 * completion, errors and subscription do nothing. The open-externally setting is checked first.
 * Next, if direct links are enabled, a non-empty direct link is required; otherwise a non-empty
 * videos list is required. Whatever passes runs one gate on the premium flag, the ads setting and
 * tu_2.b(fragment.authManager), ending in playStreaming, a Unity ad or the premium-required
 * dialog.
 */
package app.listeners;

import app.rx.core.Observer;
import app.rx.disposables.Disposable;
import app.ui.AccessDialogs;
import app.ui.AppUtils;
import app.ui.NetworkUtils;
import com.applovin.impl.tu_2;
import com.seldelio.plus.data.local.entity.Media;

public final class MediaDetailsSubscriber implements Observer {
    public final EpisodeFragment.EpisodeCallbacks callbacks;

    public MediaDetailsSubscriber(EpisodeFragment.EpisodeCallbacks callbacks) {

        this.callbacks = callbacks;
    }

    @Override
    public final void onComplete() {

    }

    @Override
    public final void onError(Throwable throwable) {

    }

    @Override
    public final void onNext(Object value) {
        // Each emitted value is cast to Media, so any other type throws ClassCastException here.
        Media media = (Media) value;
        EpisodeFragment.EpisodeCallbacks episodeCallbacks = callbacks;
        int openExternally = episodeCallbacks.outer.settingsManager.getSettings().getOpenExternally();
        EpisodeFragment fragment = episodeCallbacks.outer;
        // Opening externally skips every premium and ads check. With the wifi_check preference on
        // (its default is false) and no Wi-Fi, only the warning is shown and nothing opens.
        if (openExternally == 1) {
            if (fragment.preferences.getBoolean("wifi_check", false) && NetworkUtils.isNotOnWifi(fragment.activity)) {
                AccessDialogs.showWifiWarning(fragment.activity);
            } else {
                AppUtils.openExternally(fragment.activity, media.getExternalId(), media.getExternalName(),
                        media.getExternalPoster(), fragment.settingsManager, media.getExternalType());
            }

        } else if (fragment.settingsManager.getSettings().getUseDirectLink() == 1) {
            // A null or empty direct link shows the no-stream dialog before the gate is reached.
            if (media.getDirectLink() != null && !media.getDirectLink().isEmpty()) {
                // The gate, checked top down: premium 1 with tu_2.b == 1 resets adController and
                // calls playStreaming. Ads enabled with premium not 1 and tu_2.b == 0 shows a
                // Unity ad tagged "streaming". Ads disabled with premium 0 calls playStreaming,
                // and tu_2.b == 1 with premium 0 does the same. Anything else, e.g. premium 1 with
                // tu_2.b 0, shows the premium-required dialog.
                if (media.getPremium() == 1
                        && tu_2.b(fragment.authManager) == 1) {
                    fragment.adController.reset();
                    episodeCallbacks.playStreaming(media);
                } else if (fragment.settingsManager.getSettings().getAdsEnabled() == 1 && media.getPremium() != 1
                        && tu_2.b(fragment.authManager) == 0) {
                    EpisodeFragment.EpisodeCallbacks.showUnityAd(media, "streaming", episodeCallbacks);
                } else if (fragment.settingsManager.getSettings().getAdsEnabled() == 0 && media.getPremium() == 0) {
                    episodeCallbacks.playStreaming(media);
                } else if (tu_2.b(fragment.authManager) == 1 && media.getPremium() == 0) {
                    episodeCallbacks.playStreaming(media);
                } else {
                    AccessDialogs.showPremiumRequired(fragment.activity);
                }
            } else {
                AccessDialogs.showNoStreamAvailable(fragment.activity);
            }
        } else if (media.getVideos() == null || media.getVideos().isEmpty()) {

            // Reached when direct links are off and getVideos() is null or empty.
            AccessDialogs.showNoStreamAvailable(fragment.activity);
        } else if (media.getPremium() == 1 && tu_2.b(fragment.authManager) == 1) {
            // This and the following branches repeat the direct-link gate in the same order, now
            // for media that has videos.
            fragment.adController.reset();
            episodeCallbacks.playStreaming(media);
        } else if (fragment.settingsManager.getSettings().getAdsEnabled() == 1 && media.getPremium() != 1
                && tu_2.b(fragment.authManager) == 0) {
            EpisodeFragment.EpisodeCallbacks.showUnityAd(media, "streaming", episodeCallbacks);
        } else if (fragment.settingsManager.getSettings().getAdsEnabled() == 0 && media.getPremium() == 0) {
            episodeCallbacks.playStreaming(media);
        } else if (tu_2.b(fragment.authManager) == 1 && media.getPremium() == 0) {
            episodeCallbacks.playStreaming(media);
        } else {
            AccessDialogs.showPremiumRequired(fragment.activity);
        }
    }

    @Override
    public final void onSubscribe(Disposable disposable) {

    }
}
