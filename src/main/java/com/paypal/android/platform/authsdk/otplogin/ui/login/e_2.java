package com.paypal.android.platform.authsdk.otplogin.ui.login;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.seldelio.plus.ui.settings.SettingsActivity;
import com.seldelio.plus.ui.splash.ConfiigurationFirstLaunch;
import com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.PayPalAddressBookInfoView;

import app.home.HomeFragment2;

import lists.CollectionResult;

// Click listener shared by several screens; b selects the action, c is its target.
public final class e_2 implements View.OnClickListener {
    /**
     * Values 0 to 2 have their own case. Any other value casts c to SettingsActivity.
     */
    public final int b;
    public final Object c;

    public e_2(Object target, int type) {
        this.b = type;
        this.c = target;
    }

    @Override
    public final void onClick(View view) {
        Object target = this.c;
        switch (this.b) {
            case 0:
                OtpLoginFragment.j((OtpLoginFragment) target, view);
                return;
            case 1:
                PayPalAddressBookInfoView.e((PayPalAddressBookInfoView) target, view);
                return;
            case 2:
                CollectionResult.Config listConfig = HomeFragment2.LIST_CONFIG;
                ((Dialog) target).dismiss();
                return;
            default:
                int settingsRequestCode = SettingsActivity.REQUEST_CODE;
                SettingsActivity settingsActivity = (SettingsActivity) target;
                settingsActivity.getClass();
                // Finishing after the start keeps the settings screen out of the back stack.
                settingsActivity.startActivity(new Intent(settingsActivity, ConfiigurationFirstLaunch.class));
                settingsActivity.finish();
                return;
        }
    }
}
