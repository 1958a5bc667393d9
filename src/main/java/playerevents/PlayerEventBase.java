package playerevents;

import app.ads.playback.AdPlaybackController;
import extras.IntentExtras;

/**
 * The player's view of the ad being played: its index in the queue (-1 for none), the ad and its
 * request.
 */
public abstract class PlayerEventBase {

    public final AdPlaybackController controller;

    public int adIndex = -1;

    public IntentExtras currentAd;

    public Object currentAdRequest;

    public PlayerEventBase(AdPlaybackController controller) {
        this.controller = controller;
    }
}
