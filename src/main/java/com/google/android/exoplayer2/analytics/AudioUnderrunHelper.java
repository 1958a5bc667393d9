/*
 * Static pass-through that sets the audio underrun count on a caller's PlaybackMetrics builder.
 */
package com.google.android.exoplayer2.analytics;

import android.media.metrics.PlaybackMetrics;

public final class AudioUnderrunHelper {
    public static void applyAudioUnderrunCount(PlaybackMetrics.Builder builder, int i) {
        builder.setAudioUnderrunCount(i);
    }
}
