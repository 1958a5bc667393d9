/*
 * Handles two kinds of click, chosen by which constructor ran: a link row in
 * StreamingetailsActivity, forwarded unchanged to its static onLinkClick, or the coupon dialog in
 * SettingsActivity, whose typed code is sent to the coupon endpoint. Each constructor sets the
 * mode together with the payload's type, String or EditText, so the casts in onClick match.
 */
package com.seldelio.plus.ui.streaming;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.seldelio.plus.R;
import com.seldelio.plus.ui.settings.SettingsActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import observers.CouponObserver;

public final class StreamingCouponClickListener implements android.view.View.OnClickListener {
    public final int mode;
    public final AppCompatActivity activity;
    public final Dialog dialog;
    public final Object payload;

    public StreamingCouponClickListener(StreamingetailsActivity activity, String payload, Dialog dialog) {
        super();
        this.mode = 0;
        this.activity = activity;
        this.payload = payload;
        this.dialog = dialog;
    }

    public StreamingCouponClickListener(SettingsActivity activity, Dialog dialog, EditText payload) {
        super();
        this.mode = 1;
        this.activity = activity;
        this.dialog = dialog;
        this.payload = payload;
    }

    @Override  // android.view.View$OnClickListener
    public final void onClick(View v) {
        AppCompatActivity host = this.activity;
        Object payload = this.payload;
        Dialog dialog = this.dialog;
        switch(this.mode) {
            case 0: {
                StreamingetailsActivity.onLinkClick(((StreamingetailsActivity)host), ((String)payload), dialog, v);
                return;
            }
            // Any non-zero mode lands here, and only the SettingsActivity constructor sets one.
            default: {
                int requestCode = SettingsActivity.REQUEST_CODE;
                SettingsActivity settingsActivity = (SettingsActivity)host;
                String code = ((EditText)payload).getText().toString();
                // An empty code gets a short toast and no request is made; text made only of
                // spaces is not empty and is sent.
                if(code.isEmpty()) {
                    Toast.makeText(settingsActivity.getApplicationContext(), R.string.please_enter_a_coupon_code_before_coutinue, 0).show();
                    return;
                }

                // The request runs on the computation scheduler, and CouponObserver receives its
                // result on the main thread, where it can touch the dialog.
                settingsActivity.settingsRepository.database.applyCoupon(code, String.valueOf(settingsActivity.sessionManager.getUser().getId())).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CouponObserver(settingsActivity, dialog));
                return;
            }
        }
    }
}
