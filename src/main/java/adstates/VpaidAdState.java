package adstates;

import adflow.AdEvent2;
import adflow.AdState;
import app.ads.playback.AdPlaybackController;
import locator.ServiceLocator;

/**
 * The state of a VPAID ad. No ad is played here: no event leads on from it, and entering it does nothing.
 */
public final class VpaidAdState implements AdState {

    @Override
    public AdState nextState(AdEvent2 event, ServiceLocator services) {
        return null;
    }

    @Override
    public void enter(AdPlaybackController controller) {
    }
}
