/*
 * Concrete final subclass of PlayerEventBase that only passes the playback controller on to the
 * base constructor.
 */
package app.di;

import app.ads.playback.AdPlaybackController;
import playerevents.PlayerEventBase;

public final class PlayerEventAdapter extends PlayerEventBase {
    public PlayerEventAdapter(AdPlaybackController controller) {
        super(controller);
    }
}
