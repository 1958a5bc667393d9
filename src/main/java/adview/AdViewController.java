package adview;

import app.di.AdQueue;

/**
 * The view the ads are shown in; it is handed the queue of ads to play.
 */
public interface AdViewController {

    void setAdQueue(AdQueue adQueue);
}
