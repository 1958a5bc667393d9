package adstates;

import adflow.AdEvent2;
import adflow.AdState;
import app.ads.playback.AdPlaybackController;
import locator.ServiceLocator;

/**
 * The first state of the ad flow. No ad is played here: no event leads on from it, and entering it does nothing.
 */
public final class AdStartState implements AdState {

    @Override
    public AdState nextState(AdEvent2 event, ServiceLocator services) {
        return null;
    }

    @Override
    public void enter(AdPlaybackController controller) {
    }
}
