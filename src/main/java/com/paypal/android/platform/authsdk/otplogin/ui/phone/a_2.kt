package com.paypal.android.platform.authsdk.otplogin.ui.phone

import android.view.View
import com.seldelio.plus.ui.payment.PaymentPaypal

/**
 * App code that R8 merged into one click listener class; kind picks the branch. 2 is
 * PaymentPaypal's back button.
 */
class a_2(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            2 -> (target as PaymentPaypal).onBackPressed()
        }
    }
}
