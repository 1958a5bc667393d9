/*
 * Reacts to IMA ad events on an AdPlayerActivity host by switching the host between an ad state
 * and a content state. In-progress events hide the banner and close button, show the ad controls
 * with the ad's skippable flag, and mark an ad as playing. End events restore the banner and
 * button, hide the controls, resume the custom player through its controller and clear the playing
 * flag. AD_PERIOD_ENDED does the same, except that the banner and button come back only for ad
 * mode 1.
 */
package app.player.callbacks;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.seldelio.plus.R;
import com.seldelio.plus.ui.player.views.EasyPlexPlayerView;
import com.google.ads.interactivemedia.v3.api.AdEvent;

import app.binding.PlayerViewHolder;
import controller.PlayerController;

public final class AdEventHandler implements AdEvent.AdEventListener {
    public AdEventHandler(AdPlayerActivity host) {
        this.host = host;
    }

    /**
     * Every view lookup and state change goes through this activity.
     */
    public final AdPlayerActivity host;

    @Override
    public final void onAdEvent(AdEvent event) {
        int adRequestId = AdPlayerActivity.adRequestId;

        AdEvent.AdEventType adEventType = event.getType();
        Object[] logData = {adEventType};
        xy.a_2.a_3 logger = xy.a_2.a;
        logger.f("Ad Event Type: %s", logData);
        // Both views are looked up again on each event. Either may be null when the current layout
        // lacks it, which is why each branch checks them before use.
        ImageView customBanner = host.findViewById(R.id.customBanner10);
        ImageButton closeButton = host.findViewById(R.id.closeButton);
        switch (adEventType) {
            // Each of these events applies the same calls, so repeated AD_PROGRESS events leave
            // the state unchanged.
            case AD_PERIOD_STARTED:
            case STARTED:
            case FIRST_QUARTILE:
            case MIDPOINT:
            case THIRD_QUARTILE:
            case AD_PROGRESS:
                if (customBanner != null) customBanner.setVisibility(View.GONE);
                if (closeButton != null) closeButton.setVisibility(View.GONE);
                // Uses event.getAd(), so these events must carry an ad. The skippable flag is
                // passed through here, while the end branches always pass false, false.
                host.setAdControlsVisible(true, event.getAd().isSkippable());
                host.setAdPlaying(true);
                break;
            case AD_BREAK_ENDED:
            case COMPLETED:
            case SKIPPED:
            case ALL_ADS_COMPLETED:
                if (customBanner != null) customBanner.setVisibility(View.VISIBLE);
                if (closeButton != null) closeButton.setVisibility(View.VISIBLE);
                host.setAdControlsVisible(false, false);
                // Only the custom player is resumed. Each link from viewHolder to playerView is
                // null-checked before the controller is reached.
                if (host.isCustomPlayer) {
                    PlayerViewHolder viewHolder = host.viewHolder;
                    if (viewHolder != null) {
                        EasyPlexPlayerView playerView = viewHolder.playerView;
                        if (playerView != null) {
                            ((PlayerController) playerView.getPlayerController()).playbackControls.resume();
                        }
                    }
                }
                host.setAdPlaying(false);
                break;
            // The banner and close button reappear only when the settings' ad mode equals 1. In
            // any other mode they stay hidden, while controls and playback are restored as above.
            case AD_PERIOD_ENDED:
                if (host.settingsHolder.getSettings().getAdMode() == 1) {
                    if (customBanner != null) customBanner.setVisibility(View.VISIBLE);
                    if (closeButton != null) closeButton.setVisibility(View.VISIBLE);
                }
                host.setAdControlsVisible(false, false);
                if (host.isCustomPlayer) {
                    PlayerViewHolder viewHolder2 = host.viewHolder;
                    if (viewHolder2 != null) {
                        EasyPlexPlayerView playerView = viewHolder2.playerView;
                        if (playerView != null) {
                            ((PlayerController) playerView.getPlayerController()).playbackControls.resume();
                        }
                    }
                }
                host.setAdPlaying(false);
                break;
            // Other event types change no views and no host state.
            default:
                Object[] logArgs = {adEventType};
                logger.b("HandleAdEvent: Tanımlanmamış Ad Event Type: %s", logArgs);
                break;
        }
    }
}
