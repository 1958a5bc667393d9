/*
 * Static factory returning a new PlaybackStateEvent builder on each call, never a shared one.
 */
package com.google.android.exoplayer2.analytics;

import android.media.metrics.PlaybackStateEvent;

public final class PlaybackStateBuilderFactory {
    public static PlaybackStateEvent.Builder createPlaybackStateBuilder() {
        return new PlaybackStateEvent.Builder();
    }
}
