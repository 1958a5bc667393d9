/*
 * Sends each event and its result data on to a static handler chosen by a. 0 passes b as a
 * Function0 to the shipping view's handler, and any other value passes it as the user view model.
 * b must match that choice.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import com.paypal.pyplcheckout.common.events.EventListener;
import com.paypal.pyplcheckout.common.events.EventType;
import com.paypal.pyplcheckout.common.events.ResultData;
import com.paypal.pyplcheckout.ui.feature.userprofile.viewModel.UserViewModel;

import kotlin.jvm.functions.Function0;

public final class j0_2
    implements EventListener {
  public final int a;
  public final Object b;

  public j0_2(Object obj, int i) {
    this.a = i;
    this.b = obj;
  }

  @Override
  public final void onEvent(EventType eventType, ResultData resultData) {
    switch (this.a) {
      case 0:
        ShippingView.u((Function0) this.b, eventType, resultData);
        return;
      default:
        UserViewModel.b((UserViewModel) this.b, eventType, resultData);
        return;
    }
  }
}
