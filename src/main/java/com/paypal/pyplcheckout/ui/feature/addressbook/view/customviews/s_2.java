package com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews;

import androidx.lifecycle.Observer;

import app.config.AppConfig;
import app.home.HomeFragment2;

/**
 * App code that R8 merged into one observer class; kind picks the branch. 2: the home screen's
 * settings from the server turn the toolbar's profiles and notifications buttons on or off, as
 * the stored settings did when the screen was made (only exactly 1 enables).
 */
public final class s_2 implements Observer<Object> {
    public final Object target;
    public final int kind;

    public s_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        HomeFragment2 fragment = (HomeFragment2) target;
        AppConfig settings = (AppConfig) value;
        fragment.toggles.profilesEnabled.set(settings.getProfileSelection() == 1);
        fragment.toggles.notificationsEnabled.set(settings.getNotifications() == 1);
    }
}
