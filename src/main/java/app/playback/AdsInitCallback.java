/*
 * Receives the Appodeal SDK's initialization-finished callback; the result list passed in is never
 * inspected.
 */
package app.playback;

import com.appodeal.ads.initializing.ApdInitializationCallback;

import java.util.List;

public final class AdsInitCallback implements ApdInitializationCallback {
    @Override
    public final void onInitializationFinished(List list) {
        int i = EpisodeFragment.StreamListAdapter.adState;
    }
}
