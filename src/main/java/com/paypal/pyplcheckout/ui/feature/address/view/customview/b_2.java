/*
 * Reacts to LiveData emissions for one screen object fixed at construction: onChanged switches on
 * b and casts both c and the emitted value to the types that branch expects. One branch passes a
 * cast source to the home fragment's plans dialog. Another ends or resumes a profile edit after a
 * save result. The payment branch shows a success dialog, or restores the pay button and reports
 * an error. If b disagrees with the real type of c or of the value, the cast throws
 * ClassCastException on the first emission.
 */
package com.paypal.pyplcheckout.ui.feature.address.view.customview;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.applovin.impl.jy_2;
import com.seldelio.plus.R;
import com.seldelio.plus.ui.payment.Payment;
import com.seldelio.plus.ui.profile.EditProfileActivity;
import com.seldelio.plus.ui.settings.SettingsActivity;
import com.paypal.android.platform.authsdk.otplogin.ui.login.c_2;

import app.home.HomeFragment2;


import cast.CastSource;

import app.network3.Resource;

import app.ui.AccessDialogs;

import java.util.Objects;

/**
 * Observer that routes each emitted value by b to the object in c. Every b other than 2 and 3 is
 * handled as a payment result, with c a Payment.
 */
public final class b_2
    implements Observer {
  public final int b;
  public final Object c;

  public b_2(Object obj, int i) {
    this.b = i;
    this.c = obj;
  }

  @Override
  public final void onChanged(Object obj) {
    int i = this.b;
    Object target = this.c;
    switch (i) {
      case 2:
        HomeFragment2.showPlansDialog((HomeFragment2) target, (CastSource) obj);
        return;
      case 3:
        Resource resource = (Resource) obj;
        int requestCode = EditProfileActivity.PICK_IMAGE_REQUEST;
        EditProfileActivity editProfileActivity = (EditProfileActivity) target;

        // Only SUCCESS counts as saved; every other status shows the save button again and hides
        // the progress bar so the user can retry.
        if (resource.status == Resource.Status2.SUCCESS) {
          Toast.makeText(editProfileActivity, "Your profile has been updated successfully ! ", Toast.LENGTH_SHORT).show();
          Intent intent = new Intent(editProfileActivity, SettingsActivity.class);
          // The settings screen starts before finish(), so the edit screen leaves the back stack
          // and Back does not lead to it.
          editProfileActivity.startActivity(intent);
          editProfileActivity.finish();
        } else {
          editProfileActivity.binding.saveButton.setVisibility(View.VISIBLE);
          editProfileActivity.binding.progressBar.setVisibility(View.GONE);
          Toast.makeText(editProfileActivity, "Your profile is not  updated ! ", Toast.LENGTH_SHORT).show();
        }
        break;
      default: {
        Resource paymentResult = (Resource) obj;
        int flags = Payment.NO_FLAGS;
        Payment payment = (Payment) target;
        if (paymentResult.status == Resource.Status2.SUCCESS) {
          // Hiding the pay button on success leaves no way to submit the same payment again from
          // this screen.
          payment.binding.payButton.setVisibility(View.GONE);
          payment.binding.progressBar.setVisibility(View.GONE);
          final Dialog dialog = new Dialog(payment);
          dialog.requestWindowFeature(1);
          dialog.setContentView((int) R.layout.dialog_success_payment);
          // Back presses and taps outside the dialog do not close it.
          dialog.setCancelable(false);
          Window window = dialog.getWindow();
          // getWindow() may return null; this fails fast before the attributes are read from the
          // window.
          Objects.requireNonNull(window);
          WindowManager.LayoutParams attributes = androidx.activity.b_2.d(window, 0);
          jy_2.b(dialog, attributes);
          attributes.gravity = 80;
          attributes.width = -1;
          attributes.height = -1;
          dialog.findViewById(R.id.btn_start_watching).setOnClickListener(new c_2(payment, 4));
          dialog.show();
          dialog.getWindow().setAttributes(attributes);
          dialog.findViewById(R.id.bt_close).setOnClickListener(new app.ui.DialogDismissListener(dialog, 6));
          dialog.show();
          dialog.getWindow().setAttributes(attributes);
        } else {
          payment.binding.payButton.setVisibility(View.VISIBLE);
          payment.binding.progressBar.setVisibility(View.GONE);
          AccessDialogs.showPaymentError(payment);
        }
        break;
      }
    }
  }
}
