// Stand-in for the Google IMA SDK (com.google.ads.interactivemedia.v3), which no registry serves.
// There are no ads, so no ad event is ever sent.
package com.google.ads.interactivemedia.v3.api;

public interface Ad {
    boolean isSkippable();
}
