package com.applovin.impl;

import android.content.DialogInterface;

import com.seldelio.plus.ui.settings.SettingsActivity;

import java.util.List;

/**
 * App code that R8 merged into this package: the settings screen's aspect-ratio picker (kind 2,
 * app.home.MultiActionClickListener's default case). The row picked (its label as listed: default,
 * 4:3, 16:9, full screen, zoom) is stored under player_aspect_ratio and the dialog closes.
 */
public final class kx_2 implements DialogInterface.OnClickListener {
    public final int kind;
    public final SettingsActivity activity;
    /** The labels in the order of the dialog's rows. */
    public final List labels;

    public kx_2(int kind, SettingsActivity activity, List labels) {
        this.kind = kind;
        this.activity = activity;
        this.labels = labels;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.editor.putString("player_aspect_ratio", String.valueOf(labels.get(which))).apply();
        dialog.dismiss();
    }
}
