package com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews;

import androidx.lifecycle.Observer;

import app.home.HomeFragment2;

import java.util.List;

/**
 * App code that R8 merged into one observer class; kind picks the branch. 2: the notifications
 * kept on the device; the toolbar's notifications button shows while there are any.
 */
public final class u_2 implements Observer<Object> {
    public final Object target;
    public final int kind;

    public u_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        HomeFragment2 fragment = (HomeFragment2) target;
        List<?> notifications = (List<?>) value;
        fragment.toggles.notificationsEnabled.set(notifications != null && !notifications.isEmpty());
    }
}
