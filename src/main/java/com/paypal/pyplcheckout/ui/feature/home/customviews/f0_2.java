/*
 * Relays an event and its result data to one static handler, selected by a at construction. 0
 * means the snapping recycler view and any other value the main paysheet view model. b must be an
 * instance of whichever class is chosen.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import com.paypal.pyplcheckout.common.events.EventListener;
import com.paypal.pyplcheckout.common.events.EventType;
import com.paypal.pyplcheckout.common.events.ResultData;
import com.paypal.pyplcheckout.ui.feature.home.viewmodel.MainPaysheetViewModel;

public final class f0_2
    implements EventListener {
  public final int a;
  public final Object b;

  public f0_2(Object obj, int i) {
    this.a = i;
    this.b = obj;
  }

  @Override
  public final void onEvent(EventType eventType, ResultData resultData) {
    switch (this.a) {
      case 0:
        PayPalSnappingRecyclerView.a((PayPalSnappingRecyclerView) this.b, eventType, resultData);
        return;
      default:
        MainPaysheetViewModel.h((MainPaysheetViewModel) this.b, eventType, resultData);
        return;
    }
  }
}
