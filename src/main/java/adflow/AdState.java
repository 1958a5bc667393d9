package adflow;

import app.ads.playback.AdPlaybackController;
import locator.ServiceLocator;

/**
 * One state of the ad playback controller: it names the state an event leads to (null when the
 * event has no next state) and is entered with the controller.
 */
public interface AdState {

    AdState nextState(AdEvent2 event, ServiceLocator services);

    void enter(AdPlaybackController controller);
}
