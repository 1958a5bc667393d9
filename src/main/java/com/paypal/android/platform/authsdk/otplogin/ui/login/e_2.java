package com.paypal.android.platform.authsdk.otplogin.ui.login;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.seldelio.plus.ui.settings.SettingsActivity;
import com.seldelio.plus.ui.splash.ConfiigurationFirstLaunch;

import app.home.HomeFragment2;

import androidx.paging.PagedList;

// Click listener shared by several screens; b selects the action, c is its target.
public final class e_2 implements View.OnClickListener {
    /**
     * Value 2 has its own case. Any other value casts c to SettingsActivity.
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
            case 2:
                PagedList.Config listConfig = HomeFragment2.pagedListConfig;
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
