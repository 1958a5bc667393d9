/*
 * Serves two roles, chosen by the constructor arguments. It is either a ListenerSet event passing
 * an event time and a VideoSize to listener method k0, or a fullscreen ad bridge that, on close,
 * hands a content controller and its listener to BaseContentController.a.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.video.VideoSize;
import com.mobilefuse.sdk.AdController;
import com.mobilefuse.sdk.fullscreen.BaseContentController;

public final class VideoSizeChangedEvent implements ListenerSet.Event, AdController.FullscreenAdBridge {
    public final Object owner;
    public final Object value;

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        AnalyticsListener analyticsListener = (AnalyticsListener) obj;
        AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) this.owner;
        VideoSize videoSize = (VideoSize) this.value;
        analyticsListener.k0(eventTime, videoSize);
        int i = videoSize.b;
    }

    @Override // com.mobilefuse.sdk.AdController.FullscreenAdBridge
    public final void onAdClosed() {
        BaseContentController.a((BaseContentController) this.owner, (BaseContentController.ContentListener) this.value);
    }

    /**
     * Nothing is type-checked here: owner and value are cast only when a method runs, so they must
     * fit that method's role.
     */
    public VideoSizeChangedEvent(Object obj, Object obj2) {
        this.owner = obj;
        this.value = obj2;
    }
}
