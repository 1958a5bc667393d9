/*
 * Concrete final subclass that only passes the service locator on to BaseAdPlaybackController's
 * constructor.
 */
package app.di;

import app.ads.playback.BaseAdPlaybackController;
import locator.ServiceLocator;

public final class BaseEventAdapter extends BaseAdPlaybackController {
    public BaseEventAdapter(ServiceLocator serviceLocator) {
        super(serviceLocator);
    }
}
