package com.paypal.android.platform.authsdk.otplogin.ui.phone;

import android.content.Intent;
import android.view.View;

import app.home.HomeFragment2;

import com.seldelio.plus.ui.users.PhoneAuthActivity;

/**
 * App code that R8 merged into one click listener class; kind picks the branch. 1: the home
 * screen's mobile button opens the phone verification.
 */
public final class c_2 implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public c_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        HomeFragment2 fragment = (HomeFragment2) target;
        fragment.startActivity(new Intent(fragment.requireActivity(), PhoneAuthActivity.class));
    }
}
