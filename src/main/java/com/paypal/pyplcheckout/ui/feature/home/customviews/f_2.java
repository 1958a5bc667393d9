/*
 * For any b other than 0, takes each emitted CreditsInfo and gives its cast list to the episode
 * adapter of the series details activity held in c. For b equal to 0, the value is ignored. c must
 * be that activity whenever b is not 0.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.view.KeyEvent;

import androidx.lifecycle.Observer;

import com.seldelio.plus.ui.seriedetails.SerieDetailsActivity;

import credits.CreditsInfo;

public final class f_2
    implements Observer {
  public final int b;
  public final KeyEvent.Callback c;

  public f_2(KeyEvent.Callback callback, int i) {
    this.b = i;
    this.c = callback;
  }

  @Override
  public final void onChanged(Object obj) {
    switch (this.b) {
      case 0:
        // (PayPal Checkout's own continue-button case, merged in by R8: dropped, no app code selects it.)
        return;
      default:
        CreditsInfo creditsInfo = (CreditsInfo) obj;
        SerieDetailsActivity serieDetailsActivity = (SerieDetailsActivity) this.c;
        serieDetailsActivity.episodeAdapter.setCasts(creditsInfo.getCast());
        return;
    }
  }
}
