/*
 * Forwards each event with its result data to a static view handler. a set to 0 targets the
 * compound header's handler and every other value the policies link view's. b is cast to that
 * view, so the two fields must agree.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.view.ViewGroup;

import com.paypal.pyplcheckout.common.events.EventListener;
import com.paypal.pyplcheckout.common.events.EventType;
import com.paypal.pyplcheckout.common.events.ResultData;

public final class d_2
    implements EventListener {
  public final int a;
  public final ViewGroup b;

  public d_2(ViewGroup viewGroup, int i) {
    this.a = i;
    this.b = viewGroup;
  }

  @Override
  public final void onEvent(EventType eventType, ResultData resultData) {
    switch (this.a) {
      case 0:
        PayPalCompoundHeaderView.c((PayPalCompoundHeaderView) this.b, eventType, resultData);
        return;
      default:
        PayPalPoliciesAndRightsLinkView.c((PayPalPoliciesAndRightsLinkView) this.b, eventType, resultData);
        return;
    }
  }
}
