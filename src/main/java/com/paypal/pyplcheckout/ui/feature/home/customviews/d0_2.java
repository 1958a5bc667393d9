/*
 * Passes each event and its result data to a static handler chosen by a. 0 sends it to the
 * snapping recycler view and any other value to the main paysheet view model. b is cast to that
 * class, so it must hold one.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import com.paypal.pyplcheckout.common.events.EventListener;
import com.paypal.pyplcheckout.common.events.EventType;
import com.paypal.pyplcheckout.common.events.ResultData;
import com.paypal.pyplcheckout.ui.feature.home.viewmodel.MainPaysheetViewModel;

public final class d0_2
    implements EventListener {
  public final int a;
  public final Object b;

  public d0_2(Object obj, int i) {
    this.a = i;
    this.b = obj;
  }

  @Override
  public final void onEvent(EventType eventType, ResultData resultData) {
    switch (this.a) {
      case 0:
        PayPalSnappingRecyclerView.c((PayPalSnappingRecyclerView) this.b, eventType, resultData);
        return;
      default:
        MainPaysheetViewModel.j((MainPaysheetViewModel) this.b, eventType, resultData);
        return;
    }
  }
}
