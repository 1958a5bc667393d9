package states;

import adflow.AdEvent2;
import adflow.AdState;
import app.ads.playback.AdPlaybackController;
import locator.ServiceLocator;

/**
 * The state once an ad is received. No ad is played here: no event leads on from it, and entering it does nothing.
 */
public final class AdReceivedState implements AdState {

    @Override
    public AdState nextState(AdEvent2 event, ServiceLocator services) {
        return null;
    }

    @Override
    public void enter(AdPlaybackController controller) {
    }
}
