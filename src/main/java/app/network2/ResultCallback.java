/*
 * Callback pair that receives an ad playback controller on failure or on success.
 */
package app.network2;

import app.ads.playback.AdPlaybackController;
import app.ads.playback.BaseAdPlaybackController;

public interface ResultCallback {
    void onError(final AdPlaybackController p0);

    void onSuccess(final BaseAdPlaybackController p0);
}
