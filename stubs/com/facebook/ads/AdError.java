// Stand-in for Facebook Audience Network (the served 5.8.0 loads its code from a bundled dex at run
// time, which the JVM cannot, and reports that failure to its own server). It has no ads: a load
// reports "no fill" to the ad listener, showing does nothing.
package com.facebook.ads;

public class AdError {
    /** The error of a load that found no ad (Audience Network's code 1001). */
    public static final AdError NO_FILL = new AdError(1001, "No Fill");

    private final int errorCode;
    private final String errorMessage;

    public AdError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }
}
