/*
 * Serves two roles, chosen by the constructor: a ListenerSet event handing an event time and
 * string to listener method x, or an io.sentry a2_2.c_2 callback holding a w3_2 and an i0_2. Each
 * method casts the fields to its own role's types.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.util.ListenerSet;

import io.sentry.a2_2;
import io.sentry.w3_2;

public final class ContentIdEvent implements ListenerSet.Event, a2_2.c_2 {
    public final Object target;
    public final Object value;

    public ContentIdEvent(AnalyticsListener.EventTime eventTime, String str, long timeMs, long durationMs) {
        this.target = eventTime;
        this.value = str;
    }

    @Override // io.sentry.a2_2.c_2
    public final void a(io.sentry.n0_2 transaction) {
        w3_2 tracer = (w3_2) this.target;
        // Reference comparison: h runs on the stored i0_2 only when the passed n0_2 is the very
        // w3_2 object held.
        if (transaction == tracer) {
            ((io.sentry.i0_2) this.value).h();
        }
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        ((AnalyticsListener) obj).x((AnalyticsListener.EventTime) this.target, (String) this.value);
    }

    public ContentIdEvent(w3_2 tracer, io.sentry.i0_2 scope) {
        this.target = tracer;
        this.value = scope;
    }
}
