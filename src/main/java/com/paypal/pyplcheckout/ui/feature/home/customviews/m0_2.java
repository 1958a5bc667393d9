/*
 * Touch listener whose kind picks the handler: 0 calls SnappingRecyclerView.b and any other kind
 * calls cb_2$h.a. Their boolean result is returned.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.view.MotionEvent;
import android.view.View;

import com.inmobi.media.cb_2$h;

public final class m0_2 implements View.OnTouchListener {

    public final int b;

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.b) {
            case 0:
                return SnappingRecyclerView.b(view, motionEvent);
            default:
                return cb_2$h.a(view, motionEvent);
        }
    }

    public m0_2(int kind) {
        this.b = kind;
    }
}
