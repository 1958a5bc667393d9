/*
 * Serves two roles, chosen by the constructor. It is either a ListenerSet event passing an event
 * time and a Format to listener method l0, or an io.sentry b2_2 callback holding a gestures d_2
 * and an n0_2. Each method casts the two fields to its own role's types, so calling the other
 * role's method throws ClassCastException.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;
import com.google.android.exoplayer2.util.ListenerSet;

import io.sentry.b2_2;

public final class FormatChangedEvent implements ListenerSet.Event, b2_2 {
    public final Object owner;
    public final Object value;

    public FormatChangedEvent(io.sentry.android.core.internal.gestures.d_2 gestureListener, io.sentry.n0_2 transaction) {
        this.owner = gestureListener;
        this.value = transaction;
    }

    @Override // io.sentry.b2_2
    public final void d(io.sentry.i0_2 scope) {
        io.sentry.android.core.internal.gestures.d_2 gestureListener = (io.sentry.android.core.internal.gestures.d_2) this.owner;
        // Builds a gestures c_2 from the stored d_2, the given scope and the stored n0_2, then
        // hands it to q on that same scope.
        scope.q(new io.sentry.android.core.internal.gestures.c_2(gestureListener, scope, (io.sentry.n0_2) this.value));
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        AnalyticsListener analyticsListener = (AnalyticsListener) obj;
        AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) this.owner;
        analyticsListener.l0(eventTime, (Format) this.value);
    }

    public FormatChangedEvent(AnalyticsListener.EventTime eventTime, Format format, DecoderReuseEvaluation decoderReuseEvaluation) {
        this.owner = eventTime;
        this.value = format;
    }
}
