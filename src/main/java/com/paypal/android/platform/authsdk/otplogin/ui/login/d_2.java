/*
 * Handles clicks for four screens and dialogs, with the int b fixed at construction choosing the
 * action and c the target it casts to. Code 2 subscribes a HomeFragment2 to its plans data, 3
 * confirms and closes a SelectionDialog, and 4 sends PaymentDetails back to the splash screen.
 * Code 5 loads the device list for a signed-in SettingsActivity, and any other code dismisses c as
 * a Dialog.
 */
package com.paypal.android.platform.authsdk.otplogin.ui.login;

import io.reactivex.android.schedulers.AndroidSchedulers;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.seldelio.plus.R;
import com.seldelio.plus.ui.payment.PaymentDetails;
import com.seldelio.plus.ui.settings.SettingsActivity;
import com.seldelio.plus.ui.splash.SplashActivity;

import devices.DevicesObserver;

import dialogs.SelectionDialog;


import app.home.HomeFragment2;

// Click listener shared by several screens; b selects the action, c is its target.
public final class d_2 implements View.OnClickListener {
    /**
     * Values 2 to 5 have their own case. Any other value treats c as a Dialog and dismisses it.
     */
    public final int b;
    public final Object c;

    public d_2(Object target, int type) {
        this.b = type;
        this.c = target;
    }

    @Override
    public final void onClick(View view) {
        Object target = this.c;
        switch (this.b) {
            case 2:
                HomeFragment2 homeFragment2 = (HomeFragment2) target;
                // Nothing is requested here; the click only registers an observer for the
                // fragment's view lifecycle, which gets the current plans value if one is held,
                // and each click adds another observer.
                homeFragment2.settingsViewModel.plansMutableLiveData.observe(homeFragment2.getViewLifecycleOwner(), new com.paypal.pyplcheckout.ui.feature.address.view.customview.b_2(homeFragment2, 2));
                return;
            case 3:
                SelectionDialog selectionDialog = (SelectionDialog) target;
                // -1 is DialogInterface.BUTTON_POSITIVE; the listener runs before dismiss, while
                // the dialog is still showing.
                selectionDialog.onClickListener.onClick(selectionDialog.getDialog(), -1);
                selectionDialog.dismiss();
                return;
            case 4:
                int detailsRequestCode = PaymentDetails.REQUEST_CODE;
                PaymentDetails paymentDetails = (PaymentDetails) target;
                paymentDetails.getClass();
                paymentDetails.startActivity(new Intent(paymentDetails, SplashActivity.class));
                paymentDetails.finish();
                return;
            case 5:
                SettingsActivity settingsActivity = (SettingsActivity) target;
                // Without an access token the user gets a toast and no request is made; with one,
                // the devices load on the computation scheduler and DevicesObserver gets them on
                // the main thread.
                if (settingsActivity.authManager.loadTokens().getAccessToken() == null) {
                    Toast.makeText(settingsActivity, R.string.you_must_login_before_manage_devices, 0).show();
                    return;
                } else {
                    settingsActivity.settingsViewModel.repository.getDevices().subscribeOn(io.reactivex.schedulers.Schedulers.computation()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new DevicesObserver(settingsActivity));
                    return;
                }
            // Every code not listed above, including 0 and 1, ends here and requires c to be a
            // Dialog.
            default:
                ((Dialog) target).dismiss();
                return;
        }
    }
}
