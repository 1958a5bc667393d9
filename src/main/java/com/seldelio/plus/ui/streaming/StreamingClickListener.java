package com.seldelio.plus.ui.streaming;

import android.view.View;

import com.facebook.login.widget.ToolTipPopup;
import com.paypal.android.platform.authsdk.otplogin.ui.phone.OtpPhoneFragment;

/**
 * Shared click listener: $id selects the target and f$0 must be the type that id casts to. Every
 * id other than 0 and 1 goes to OtpPhoneFragment.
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
            case 1:
                ToolTipPopup.a((ToolTipPopup) this.f$0, view);
                return;
            default:
                OtpPhoneFragment.h((OtpPhoneFragment) this.f$0, view);
                return;
        }
    }
}
