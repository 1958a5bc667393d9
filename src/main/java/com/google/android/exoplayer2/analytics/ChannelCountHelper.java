/*
 * Two static pass-throughs: one sets the channel count on a TrackChangeEvent builder, the other
 * clears a view's render effect by passing null.
 */
package com.google.android.exoplayer2.analytics;

import android.media.metrics.TrackChangeEvent;
import android.view.View;

public final class ChannelCountHelper {
    public static void applyChannelCount(TrackChangeEvent.Builder builder, int i) {
        builder.setChannelCount(i);
    }

    public static void clearRenderEffect(View view) {
        view.setRenderEffect(null);
    }
}
