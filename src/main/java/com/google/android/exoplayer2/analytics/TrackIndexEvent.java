/*
 * Immutable event pairing an event time with an int. invoke casts each listener from ListenerSet
 * and passes both values to onTimelineChanged, where the int is the change reason.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.util.ListenerSet;

public final class TrackIndexEvent implements ListenerSet.Event {
    public final AnalyticsListener.EventTime eventTime;
    public final int index;

    public TrackIndexEvent(AnalyticsListener.EventTime eventTime, int i) {
        this.eventTime = eventTime;
        this.index = i;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        AnalyticsListener analyticsListener = (AnalyticsListener) obj;
        AnalyticsListener.EventTime eventTime = this.eventTime;
        analyticsListener.onTimelineChanged(eventTime, this.index);
    }
}
