/*
 * Receives Vungle ad load results and ignores both success and failure, for callers that need a
 * LoadAdCallback but take no action on it.
 */
package app.ads.seriedetails;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public final class EmptyVungleAdListener3 implements LoadAdCallback {
  @Override // com.vungle.warren.LoadAdCallback
  public final void onAdLoad(String placementId) {
  }

  @Override // com.vungle.warren.LoadAdCallback
  public final void onError(String placementId, VungleException exception) {
  }
}
