package com.paypal.android.platform.authsdk.otplogin.ui.phone;

import android.content.Intent;
import android.view.View;

import app.home.HomeFragment2;

import com.seldelio.plus.R;

/**
 * App code that R8 merged into one click listener class; kind picks the branch. 2: the home
 * screen's share button shares the app's name and its Android link through the share sheet.
 */
public final class b_2 implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public b_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        HomeFragment2 fragment = (HomeFragment2) target;
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, fragment.appConfig.loadConfig().getAppName() + " "
                + fragment.appConfig.loadConfig().getAppUrlAndroid());
        fragment.startActivity(Intent.createChooser(intent, fragment.getString(R.string.share_via)));
    }
}
