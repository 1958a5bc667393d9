/*
 * Static pass-through that sets the track change reason code on a TrackChangeEvent builder.
 */
package com.google.android.exoplayer2.analytics;

import android.media.metrics.TrackChangeEvent;

public final class TrackChangeReasonHelper {
    public static void applyTrackChangeReason(TrackChangeEvent.Builder builder, int i) {
        builder.setTrackChangeReason(i);
    }
}
