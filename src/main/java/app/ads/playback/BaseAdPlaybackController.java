/*
 * Adds no behaviour to AdPlaybackController; it only forwards the ServiceLocator and stays
 * abstract.
 */
package app.ads.playback;

import locator.ServiceLocator;

public abstract class BaseAdPlaybackController extends AdPlaybackController {

    public BaseAdPlaybackController(ServiceLocator services) {
        super(services);
    }
}
