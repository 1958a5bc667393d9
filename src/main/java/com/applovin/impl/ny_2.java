package com.applovin.impl;

import android.app.Dialog;
import android.view.Window;

/**
 * App code that R8 outlined into this package: how every custom dialog is built.
 */
public final class ny_2 {

    /**
     * Requests the window feature (1 = Window.FEATURE_NO_TITLE, which must come before the
     * content), sets the layout and whether back/outside touches cancel, and returns the window.
     */
    public static Window c(Dialog dialog, int feature, int layout, boolean cancelable) {
        dialog.requestWindowFeature(feature);
        dialog.setContentView(layout);
        dialog.setCancelable(cancelable);
        return dialog.getWindow();
    }
}
