// Stand-in for the AppLovin MAX SDK (applovin-sdk resolves, but it needs its own service to run: it
// starts by reaching its servers). It has no ads: a load reports "no fill" to the listener set by
// then, an ad is never ready, showing does nothing and no reward ever comes.
package com.applovin.mediation.ads;

import com.applovin.mediation.MaxError;

/** The error that every load of this stand-in ends with. */
final class MaxNoFill implements MaxError {
    /** MAX's code for a load that found no ad. */
    static final int NO_FILL = 204;

    @Override
    public int getCode() {
        return NO_FILL;
    }

    @Override
    public String getMessage() {
        return "No Fill";
    }
}
