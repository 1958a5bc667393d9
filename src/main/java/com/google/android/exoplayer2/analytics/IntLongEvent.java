/*
 * Immutable event holding an event time, an int and a long. invoke casts each ListenerSet listener
 * and forwards the values to onDroppedVideoFrames as the dropped frame count and the elapsed
 * milliseconds.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.util.ListenerSet;

public final class IntLongEvent implements ListenerSet.Event {
    public final AnalyticsListener.EventTime eventTime;
    public final int intValue;
    public final long longValue;

    public IntLongEvent(AnalyticsListener.EventTime eventTime, int i, long j, long secondValue) {
        this.eventTime = eventTime;
        this.intValue = i;
        this.longValue = j;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        ((AnalyticsListener) obj).onDroppedVideoFrames(this.eventTime, this.intValue, this.longValue);
    }
}
