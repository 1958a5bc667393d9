// Stand-in for the Vungle SDK (com.vungle.warren), which no registry serves. It has no ads: a load
// reports "no serve" to the load callback, playing shows nothing and no reward ever comes.
package com.vungle.warren;

import com.vungle.warren.error.VungleException;

public interface LoadAdCallback {
    void onAdLoad(String placementId);

    void onError(String placementId, VungleException exception);
}
