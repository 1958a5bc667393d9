/*
 * Receives the end of Appodeal initialization; the handler reads
 * EpisodeSourceController.EpisodeSourceHolder.position and ignores the errors list.
 */
package app.listeners;

import com.appodeal.ads.initializing.ApdInitializationCallback;

import java.util.List;

public final class PlayerInitCallback implements ApdInitializationCallback {
    @Override public final void onInitializationFinished(List errors) {
        int position = EpisodeSourceController.EpisodeSourceHolder.position;
    }
}
