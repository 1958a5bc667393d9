// Stand-in for Facebook Audience Network (the served 5.8.0 loads its code from a bundled dex at run
// time, which the JVM cannot, and reports that failure to its own server). It has no ads: a load
// reports "no fill" to the ad listener, showing does nothing.
package com.facebook.ads;

public interface Ad {
    void loadAd();
}
