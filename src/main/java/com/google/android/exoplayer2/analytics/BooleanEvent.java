/*
 * Immutable event that carries an event time and a playing flag. When ListenerSet hands it each
 * listener, invoke casts that listener and reports both values through onIsPlayingChanged.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.util.ListenerSet;

public final class BooleanEvent implements ListenerSet.Event {
    public final AnalyticsListener.EventTime eventTime;
    public final boolean flag;

    public BooleanEvent(AnalyticsListener.EventTime eventTime, boolean z) {
        this.eventTime = eventTime;
        this.flag = z;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        ((AnalyticsListener) obj).onIsPlayingChanged(this.eventTime, this.flag);
    }
}
