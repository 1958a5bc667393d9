/*
 * Two static pass-throughs: one removes any render effect from a RenderNode by setting null, the
 * other sets the codec name on a TrackChangeEvent builder.
 */
package com.google.android.exoplayer2.analytics;

import android.graphics.RenderNode;
import android.media.metrics.TrackChangeEvent;

public final class CodecNameHelper {
    public static void clearRenderEffect(RenderNode renderNode) {
        renderNode.setRenderEffect(null);
    }

    public static void applyCodecName(TrackChangeEvent.Builder builder, String str) {
        builder.setCodecName(str);
    }
}
