// Stand-in for the Appodeal SDK, which no registry serves. It has no ads: initializing reports to the
// callbacks that are set that nothing loaded, showing does nothing and no reward ever comes.
package com.appodeal.ads.initializing;

import java.util.List;

public interface ApdInitializationCallback {
    void onInitializationFinished(List<ApdInitializationError> errors);
}
