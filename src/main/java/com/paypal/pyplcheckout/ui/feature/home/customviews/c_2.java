/*
 * Forwards an event and its result data to a static handler of one of two view classes. a is fixed
 * at construction: 0 selects the compound header and any other value the policies link view. b
 * must be that view.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.view.ViewGroup;

import com.paypal.pyplcheckout.common.events.EventListener;
import com.paypal.pyplcheckout.common.events.EventType;
import com.paypal.pyplcheckout.common.events.ResultData;

public final class c_2
    implements EventListener {
  public final int a;
  public final ViewGroup b;

  public c_2(ViewGroup viewGroup, int i) {
    this.a = i;
    this.b = viewGroup;
  }

  @Override
  public final void onEvent(EventType eventType, ResultData resultData) {
    switch (this.a) {
      case 0:
        PayPalCompoundHeaderView.g((PayPalCompoundHeaderView) this.b, eventType, resultData);
        return;
      default:
        PayPalPoliciesAndRightsLinkView.p((PayPalPoliciesAndRightsLinkView) this.b, eventType, resultData);
        return;
    }
  }
}
