/*
 * Static pass-through that sets the dropped video frame count on a PlaybackMetrics builder.
 */
package com.google.android.exoplayer2.analytics;

import android.media.metrics.PlaybackMetrics;

public final class VideoFramesDroppedHelper {
    public static void applyVideoFramesDropped(PlaybackMetrics.Builder builder, int i) {
        builder.setVideoFramesDropped(i);
    }
}
