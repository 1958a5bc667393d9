/*
 * Passes the Appodeal ads initialization result list unchanged to the static
 * StreamingetailsActivity.onAdsInitialized, so no activity reference is held.
 */
package com.seldelio.plus.ui.streaming;

import com.appodeal.ads.initializing.ApdInitializationCallback;

import java.util.List;

public final class StreamingInitCallback implements ApdInitializationCallback {
    public StreamingInitCallback() {
        super();
    }

    @Override  // com.appodeal.ads.initializing.ApdInitializationCallback
    public final void onInitializationFinished(List list) {
        StreamingetailsActivity.onAdsInitialized(list);
    }
}
