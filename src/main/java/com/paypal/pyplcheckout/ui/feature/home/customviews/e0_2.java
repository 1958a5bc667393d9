/*
 * Hands each event and its result data to a static handler picked by a. 0 goes to the snapping
 * recycler view and any other value to the main paysheet view model. b is cast to the chosen
 * class, so it must be one.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import com.paypal.pyplcheckout.common.events.EventListener;
import com.paypal.pyplcheckout.common.events.EventType;
import com.paypal.pyplcheckout.common.events.ResultData;
import com.paypal.pyplcheckout.ui.feature.home.viewmodel.MainPaysheetViewModel;

public final class e0_2
    implements EventListener {
  public final int a;
  public final Object b;

  public e0_2(Object obj, int i) {
    this.a = i;
    this.b = obj;
  }

  @Override
  public final void onEvent(EventType eventType, ResultData resultData) {
    switch (this.a) {
      case 0:
        PayPalSnappingRecyclerView.d((PayPalSnappingRecyclerView) this.b, eventType, resultData);
        return;
      default:
        MainPaysheetViewModel.A((MainPaysheetViewModel) this.b, eventType, resultData);
        return;
    }
  }
}
