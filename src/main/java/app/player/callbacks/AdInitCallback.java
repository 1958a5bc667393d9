/*
 * Appodeal initialization callback that reads the host's request id when initialization finishes
 * and takes no other action.
 */
package app.player.callbacks;

import com.appodeal.ads.initializing.ApdInitializationCallback;

import java.util.List;

public final class AdInitCallback implements ApdInitializationCallback {

    @Override
    public final void onInitializationFinished(List list) {
        int adRequestId = AdPlayerActivity.adRequestId;
    }
}
