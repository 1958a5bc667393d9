/*
 * Listens to a Vungle rewarded ad for one history entry. Only the three-argument onAdEnd acts: it
 * saves the entry through the stream list adapter and loads the configured reward placement again
 * with an empty load callback. The one-argument onAdEnd, onAdRewarded and the remaining callbacks
 * are empty.
 */
package app.playback;

import com.seldelio.plus.data.local.entity.History;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

public final class VungleRewardListener
        implements PlayAdCallback {

    public final EpisodeFragment.StreamListAdapter handler;
    public final History history;

    public VungleRewardListener(EpisodeFragment.StreamListAdapter handler, History history) {
        this.handler = handler;
        this.history = history;
    }

    @Override
    public final void onAdStart(String str) {
    }

    @Override
    public final void onAdEnd(String str, boolean z, boolean z2) {
        // Neither boolean argument is read, so every call saves the entry.
        handler.saveHistory(history);
        // The placement name is read from the config on each call, and the load result is ignored.
        Vungle.loadAd(handler.fragment.configStore.loadConfig().getVungleRewardPlacementName(), new LoadAdCallback() {
            @Override
            public final void onAdLoad(String str) {
            }

            @Override
            public final void onError(String str, VungleException vungleException) {
            }
        });
    }

    @Override
    public final void onAdViewed(String str) {
    }

    @Override
    public final void onAdEnd(String str) {
    }

    @Override
    public final void onError(String str, VungleException vungleException) {
    }

    @Override
    public final void onAdClick(String str) {
    }

    @Override
    public final void onAdLeftApplication(String str) {
    }

    @Override
    public final void onAdRewarded(String str) {
    }

    @Override
    public final void creativeId(String creativeId) {
    }
}
