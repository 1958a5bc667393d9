// Stand-in for the ironSource LevelPlay SDK, which no registry serves. It has no ads: a load reports
// "none available" to the listener that is set, showing does nothing and no reward ever comes.
package com.ironsource.mediationsdk.logger;

public class IronSourceError {
    private final int errorCode;
    private final String errorMessage;

    public IronSourceError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }
}
