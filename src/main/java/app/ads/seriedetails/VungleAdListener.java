/*
 * Starts fetching playback sources for the series details screen when a Vungle ad ends, using the
 * history and media captured at construction. Only the three-argument onAdEnd acts. The
 * single-argument form, the reward event and errors do nothing.
 */
package app.ads.seriedetails;

import com.seldelio.plus.data.local.entity.History;
import com.seldelio.plus.data.local.entity.Media;
import com.seldelio.plus.ui.seriedetails.SerieDetailsActivity;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

public final class VungleAdListener implements PlayAdCallback {

    public final History history;
    public final Media media;
    public final SerieDetailsActivity activity;

    public VungleAdListener(History history, Media media, SerieDetailsActivity activity) {
        this.activity = activity;
        this.history = history;
        this.media = media;
    }

    @Override
    public void onAdEnd(String placementReferenceId, boolean wasSuccessfulView, boolean wasCallToActionClicked) {

        // Runs whatever wasSuccessfulView and wasCallToActionClicked report, so an ad that ends
        // without a successful view still leads to the fetch.
        activity.fetchPlaybackSources(history, media);

    }

    @Override
    public void onAdEnd(String placementReferenceId) { }

    @Override
    public void onAdStart(String placementReferenceId) { }

    @Override
    public void onAdClick(String placementReferenceId) { }

    @Override
    public void onAdViewed(String placementReferenceId) { }

    @Override
    public void onAdLeftApplication(String placementReferenceId) { }

    @Override
    public void onAdRewarded(String placementReferenceId) {}

    @Override
    public void creativeId(String creativeId) {}

    @Override
    public void onError(String placementReferenceId, VungleException exception) {}
}
