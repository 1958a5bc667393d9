package com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.seldelio.plus.ui.settings.SettingsActivity;

/**
 * Click listener whose mode selects the target (the app's cases of an R8-merged group).
 * Mode 1: closes a dialog. Mode 2: the about dialog's web address opens the app's page that the
 * server's settings name (app_url_android).
 */
public final class d_2 implements View.OnClickListener {
    public final Object target;
    public final int mode;

    public d_2(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        if (mode == 2) {
            SettingsActivity activity = (SettingsActivity) target;
            String url = activity.settingsManager.loadConfig().getAppUrlAndroid();
            if (url != null && !url.isEmpty()) {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            }
            return;
        }
        ((Dialog) target).dismiss();
    }
}
