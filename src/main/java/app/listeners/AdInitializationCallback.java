package app.listeners;

import com.appodeal.ads.initializing.ApdInitializationCallback;

import java.util.List;

public final class AdInitializationCallback implements ApdInitializationCallback {

    @Override
    public void onInitializationFinished(List list) {
        int d = MediaDetailsFragment.EpisodeCallbacks.DEFAULT_INDEX;
    }

}
