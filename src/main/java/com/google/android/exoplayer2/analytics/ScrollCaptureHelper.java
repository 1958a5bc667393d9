/*
 * Two static pass-throughs: one builds a ScrollCaptureTarget from a view, its local visible rect,
 * a window position point and a callback, the other sets the height on a TrackChangeEvent builder.
 */
package com.google.android.exoplayer2.analytics;

import android.graphics.Point;
import android.graphics.Rect;
import android.media.metrics.TrackChangeEvent;
import android.view.ScrollCaptureCallback;
import android.view.ScrollCaptureTarget;
import android.view.View;

public final class ScrollCaptureHelper {
    public static ScrollCaptureTarget createScrollCaptureTarget(View view, Rect rect, Point point, ScrollCaptureCallback scrollCaptureCallback) {
        return new ScrollCaptureTarget(view, rect, point, scrollCaptureCallback);
    }

    public static void applyHeight(TrackChangeEvent.Builder builder, int i) {
        builder.setHeight(i);
    }
}
