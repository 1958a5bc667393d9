package player;

import java.lang.ref.Reference;

/**
 * Weak references to what the ad playback controller reports to: the player events, the player
 * controller and the ad view.
 */
public final class PlayerHolder {

    public Reference eventRef;

    public Reference controllerRef;

    public Reference adViewRef;
}
