/*
 * Immutable event holding an event time and an int playback state. invoke casts each listener from
 * ListenerSet and passes both values to onPlaybackStateChanged.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.util.ListenerSet;

public final class IntegerEvent implements ListenerSet.Event {
    public final AnalyticsListener.EventTime eventTime;
    public final int value;

    public IntegerEvent(AnalyticsListener.EventTime eventTime, int i, long j) {
        this.eventTime = eventTime;
        this.value = i;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        ((AnalyticsListener) obj).onPlaybackStateChanged(this.eventTime, this.value);
    }
}
