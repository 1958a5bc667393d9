/*
 * Routes each event callback to one of three static handlers chosen by a, passing the event type
 * and result data through unchanged. b is cast to the class whose handler runs, so a and the real
 * type of b must agree. Any a other than 0 or 1 goes to the home fragment handler.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import com.paypal.pyplcheckout.common.events.EventListener;
import com.paypal.pyplcheckout.common.events.EventType;
import com.paypal.pyplcheckout.common.events.ResultData;
import com.paypal.pyplcheckout.ui.feature.home.fragments.HomeFragment;
import com.paypal.pyplcheckout.ui.navigation.interfaces.Identifiable;

public final class b_2
    implements EventListener {
  public final int a;
  public final Identifiable b;

  public b_2(Identifiable identifiable, int i) {
    this.a = i;
    this.b = identifiable;
  }

  @Override
  public final void onEvent(EventType eventType, ResultData resultData) {
    switch (this.a) {
      case 0:
        PayPalCompoundHeaderView.h((PayPalCompoundHeaderView) this.b, eventType, resultData);
        break;
      case 1:
        PayPalPoliciesAndRightsLinkView.d((PayPalPoliciesAndRightsLinkView) this.b, eventType, resultData);
        break;
      default:
        HomeFragment.h((HomeFragment) this.b, eventType, resultData);
        break;
    }
  }
}
