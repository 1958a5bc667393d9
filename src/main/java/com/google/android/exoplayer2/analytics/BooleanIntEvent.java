/*
 * Immutable event holding an event time, a flag and an int. invoke casts each listener that
 * ListenerSet passes to AnalyticsListener and forwards all three values, in that order, to
 * onPlayWhenReadyChanged.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.util.ListenerSet;

public final class BooleanIntEvent implements ListenerSet.Event {
    public final AnalyticsListener.EventTime eventTime;
    public final boolean flag;
    public final int value;

    public BooleanIntEvent(AnalyticsListener.EventTime eventTime, boolean z, int i) {
        this.eventTime = eventTime;
        this.flag = z;
        this.value = i;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        ((AnalyticsListener) obj).onPlayWhenReadyChanged(this.eventTime, this.flag, this.value);
    }
}
