// Stand-in for the Google IMA SDK (com.google.ads.interactivemedia.v3), which no registry serves.
// There are no ads, so no ad event is ever sent.
package com.google.ads.interactivemedia.v3.api;

public interface AdEvent {
    AdEventType getType();

    Ad getAd();

    interface AdEventListener {
        void onAdEvent(AdEvent event);
    }

    enum AdEventType {
        AD_BREAK_ENDED,
        AD_PERIOD_ENDED,
        AD_PERIOD_STARTED,
        AD_PROGRESS,
        ALL_ADS_COMPLETED,
        COMPLETED,
        FIRST_QUARTILE,
        MIDPOINT,
        SKIPPED,
        STARTED,
        THIRD_QUARTILE
    }
}
