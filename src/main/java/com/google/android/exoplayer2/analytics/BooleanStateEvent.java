/*
 * Immutable event pairing an event time with a loading state. invoke hands both values to each
 * AnalyticsListener through two callbacks, always in the same order.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.util.ListenerSet;

public final class BooleanStateEvent implements ListenerSet.Event {
    public final AnalyticsListener.EventTime eventTime;
    public final boolean state;

    public BooleanStateEvent(AnalyticsListener.EventTime eventTime, boolean z) {
        this.eventTime = eventTime;
        this.state = z;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        // A listener that is not an AnalyticsListener makes this cast throw ClassCastException
        // before either callback runs.
        AnalyticsListener analyticsListener = (AnalyticsListener) obj;
        AnalyticsListener.EventTime eventTime = this.eventTime;
        boolean z = this.state;
        // Each listener is told twice with the same state: first the old loading callback, then
        // onIsLoadingChanged.
        analyticsListener.onLoadingChanged(eventTime, z);
        analyticsListener.onIsLoadingChanged(eventTime, z);
    }
}
