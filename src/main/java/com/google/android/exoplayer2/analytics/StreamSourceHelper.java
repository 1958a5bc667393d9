/*
 * Static pass-through that sets the stream source code on a PlaybackMetrics builder.
 */
package com.google.android.exoplayer2.analytics;

import android.media.metrics.PlaybackMetrics;

public final class StreamSourceHelper {
    public static void applyStreamSource(PlaybackMetrics.Builder builder, int i) {
        builder.setStreamSource(i);
    }
}
