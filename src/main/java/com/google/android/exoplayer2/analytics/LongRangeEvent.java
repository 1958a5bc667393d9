/*
 * Immutable event holding an event time, an int and two longs. invoke casts each ListenerSet
 * listener and reports the values through onBandwidthEstimate.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.util.ListenerSet;

public final class LongRangeEvent implements ListenerSet.Event {
    public final AnalyticsListener.EventTime eventTime;
    public final int intValue;
    public final long firstValue;
    public final long secondValue;

    public LongRangeEvent(AnalyticsListener.EventTime eventTime, int i, long firstValue, long secondValue) {
        this.eventTime = eventTime;
        this.intValue = i;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        AnalyticsListener analyticsListener = (AnalyticsListener) obj;
        AnalyticsListener.EventTime eventTime = this.eventTime;
        long firstValue = this.firstValue;
        long secondValue = this.secondValue;
        // Argument order matters: the int goes first, then firstValue, then secondValue, matching
        // that callback's load time, bytes loaded and bitrate estimate.
        analyticsListener.onBandwidthEstimate(eventTime, this.intValue, firstValue, secondValue);
    }
}
