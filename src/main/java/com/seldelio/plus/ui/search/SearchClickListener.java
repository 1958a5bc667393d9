package com.seldelio.plus.ui.search;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.seldelio.plus.ui.settings.SettingsActivity;

/**
 * Click listener whose mode selects the target (the app's cases of an R8-merged group).
 * Mode 2: the about dialog's button opens this app's page in the store, to rate it.
 */
public final class SearchClickListener implements View.OnClickListener {
    public final Object target;
    public final int mode;

    public SearchClickListener(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        // Mode 2 is the only one the app creates.
        SettingsActivity activity = (SettingsActivity) target;
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + activity.getPackageName())));
        } catch (ActivityNotFoundException e) {
            // No app handles the store link on this device.
        }
    }
}
