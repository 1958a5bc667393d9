package com.applovin.impl;

import android.app.Dialog;
import android.view.WindowManager;

import io.reactivex.functions.Consumer;
import timber.log.Timber;

/**
 * App code that R8 outlined into this package. The static part copies a dialog's current window
 * attributes into the params that the caller then changes and sets after show(). An instance is
 * the error consumer of a subscription: it logs the error.
 */
public final class jy_2 implements Consumer<Throwable> {

    public static void b(Dialog dialog, WindowManager.LayoutParams params) {
        params.copyFrom(dialog.getWindow().getAttributes());
    }

    @Override
    public void accept(Throwable throwable) {
        Timber.e(throwable);
    }
}
