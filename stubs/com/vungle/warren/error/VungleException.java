// Stand-in for the Vungle SDK (com.vungle.warren), which no registry serves. It has no ads: a load
// reports "no serve" to the load callback, playing shows nothing and no reward ever comes.
package com.vungle.warren.error;

public class VungleException extends Exception {
    /** The placement has no ad to serve. */
    public static final int NO_SERVE = 1;

    private final int exceptionCode;

    public VungleException(int code) {
        exceptionCode = code;
    }
}
