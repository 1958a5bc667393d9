/*
 * Observer whose branch b decides what the emitted value is and which object in c receives it. The
 * value is a Boolean for the snapping recycler view, a paged collection for a list holder's
 * adapter, or a UserAuthInfo that ends the session on the settings screen.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.seldelio.plus.data.model.auth.UserAuthInfo;
import com.seldelio.plus.ui.settings.SettingsActivity;
import com.seldelio.plus.ui.splash.SplashActivity;

import lists.ListItemListener;

import paging.CollectionResult;

import app.ui.AppUtils;

public final class g0_2
    implements Observer {
  public final int b;
  public final Object c;

  public g0_2(Object obj, int i) {
    this.b = i;
    this.c = obj;
  }

  @Override
  public final void onChanged(Object obj) {
    int i = this.b;
    Object target = this.c;
    switch (i) {
      case 0:
        PayPalSnappingRecyclerView.f((PayPalSnappingRecyclerView) target, (Boolean) obj);
        return;
      case 1:
        CollectionResult collectionResult = (CollectionResult) obj;
        ListItemListener.Holder holder = (ListItemListener.Holder) target;
        holder.this$0.adapter.submitList(collectionResult);
        return;
      default:
        UserAuthInfo userAuthInfo = (UserAuthInfo) obj;
        int requestCode = SettingsActivity.REQUEST_CODE;

        SettingsActivity settingsActivity = (SettingsActivity) target;
        // The UserAuthInfo itself is never read: every emission shows the fixed message, opens the
        // splash screen and finishes settings, so Back does not return to it.
        AppUtils.showMessage(settingsActivity, "Aboneliğiniz sona erdi !");
        settingsActivity.startActivity(new Intent(settingsActivity, SplashActivity.class));
        settingsActivity.finish();
        return;
    }
  }
}
