package com.seldelio.plus.ui.streaming;

import android.view.View;


/**
 * Click listener of the live TV tab: id 0 hands the click to StreamingFragment. (The Facebook
 * tooltip and PayPal OTP branches R8 merged in here were library code and are dropped.)
 */
public final /* synthetic */ class StreamingClickListener implements View.OnClickListener {
    public final /* synthetic */ int $id;
    public final /* synthetic */ Object f$0;

    public /* synthetic */ StreamingClickListener(Object obj, int i) {
        this.$id = i;
        this.f$0 = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.$id) {
            case 0:
                StreamingFragment.onViewClick((StreamingFragment) this.f$0, view);
                return;
            default:
                return;
        }
    }
}
