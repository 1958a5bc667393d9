package com.criteo.publisher;

import app.home.HomeFragment2;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * App code that R8 merged into one consumer class; kind picks the branch. 4: the notifications
 * table as it changes; the toolbar's notifications button shows while there are any.
 */
public final class r0_2 implements Consumer<Object> {
    public final Object target;
    public final int kind;

    public r0_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        HomeFragment2 fragment = (HomeFragment2) target;
        List<?> notifications = (List<?>) value;
        fragment.toggles.notificationsEnabled.set(notifications != null && !notifications.isEmpty());
    }
}
