/*
 * Observer that passes a Boolean to the top banner view when b is 0. For any other b, it submits
 * each emitted CollectionResult to the paged adapter reached through the networks selection
 * listener in c.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import androidx.lifecycle.Observer;

import app.ui.browse.NetworksItemSelectedListener;

import paging.CollectionResult;

public final class h0_2
    implements Observer {
  public final int b;
  public final Object c;

  public h0_2(Object obj, int i) {
    this.b = i;
    this.c = obj;
  }

  @Override
  public final void onChanged(Object obj) {
    switch (this.b) {
      case 0:
        PayPalTopBannerView.d((PayPalTopBannerView) this.c, (Boolean) obj);
        return;
      default:
        CollectionResult it = (CollectionResult) obj;
        NetworksItemSelectedListener networksItemSelectedListener = (NetworksItemSelectedListener) this.c;
        networksItemSelectedListener.binding.pagedAdapter.submitList(it);
        return;
    }
  }
}
