/*
 * Handles clicks for two screens, with the int b fixed at construction choosing the action: code 1
 * builds and shows a clear-list dialog on a HomeFragment2, and any other code starts a logout from
 * a SettingsActivity. The logout runs on the computation scheduler and hands its result to
 * LogoutObserver on the main thread.
 */
package com.paypal.android.platform.authsdk.otplogin.ui.login;

import io.reactivex.android.schedulers.AndroidSchedulers;
import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;

import com.applovin.impl.jy_2;
import com.applovin.impl.ny_2;
import com.seldelio.plus.R;
import com.seldelio.plus.ui.base.BaseActionListener;
import com.seldelio.plus.ui.settings.SettingsActivity;

import app.ui.StreamingDialogClickListener2;


import app.home.HomeFragment2;

import androidx.paging.PagedList;

// Click listener shared by several screens; b selects the action, c is its target.
public final class b_2 implements View.OnClickListener {
    /**
     * b picks the action: 1 opens the clear-list dialog on a
     * HomeFragment2, and any other value logs out from a SettingsActivity.
     */
    public final int b;
    public final Object c;

    public b_2(Object target, int type) {
        this.b = type;
        this.c = target;
    }

    @Override
    public final void onClick(View view) {
        Object target = this.c;
        switch (this.b) {
            case 1:
                PagedList.Config listConfig = HomeFragment2.pagedListConfig;
                Fragment fragment = (HomeFragment2) target;
                fragment.getClass();
                // The dialog is built on the fragment's activity, so the fragment must still be
                // attached when clicked or requireActivity throws IllegalStateException.
                Dialog dialog = new Dialog(fragment.requireActivity());
                WindowManager.LayoutParams params = androidx.activity.b_2.d(ny_2.c(dialog, 1, R.layout.clear_mylist, true), 0);
                jy_2.b(dialog, params);
                // -2 is WRAP_CONTENT for both sides; these params reach the window only through
                // setAttributes after show.
                params.width = -2;
                params.height = -2;
                // The confirm button gets both the fragment and the dialog, the close button only
                // the dialog.
                dialog.findViewById(R.id.bt_getcode).setOnClickListener(new BaseActionListener(1, fragment, dialog));
                dialog.findViewById(R.id.bt_close).setOnClickListener(new StreamingDialogClickListener2(dialog, 3));
                dialog.show();
                dialog.getWindow().setAttributes(params);
                return;
            default:
                // Every code other than 1 lands here, so a wrong code paired with a non-settings
                // target fails with ClassCastException.
                SettingsActivity settingsActivity = (SettingsActivity) target;
                settingsActivity.authRepository.logout().subscribeOn(io.reactivex.schedulers.Schedulers.computation()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new SettingsActivity.LogoutObserver(settingsActivity));
                return;
        }
    }
}
