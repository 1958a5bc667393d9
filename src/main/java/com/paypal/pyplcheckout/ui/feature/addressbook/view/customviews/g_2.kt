package com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews

import android.app.Dialog
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import androidx.lifecycle.Observer
import app.home.ActionClickListener2
import app.network3.Resource
import app.ui.AccessDialogs
import com.applovin.impl.jy_2
import com.seldelio.plus.R
import com.seldelio.plus.ui.payment.PaymentStripe

/**
 * App code that R8 merged into one observer class; kind picks the branch. 3 is PaymentStripe's
 * plan grant: the server's answer to addPlanToUser.
 */
class g_2(val target: Any, val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            3 -> {
                val resource = value as Resource<*>
                val stripe = target as PaymentStripe
                // Only a granted plan shows the success sheet; both of its buttons go back to the
                // splash screen, which reloads the account with its plan. Anything else is a failed
                // payment.
                if (resource.status == Resource.Status2.SUCCESS) {
                    val dialog = Dialog(stripe)
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    dialog.setContentView(R.layout.dialog_success_payment)
                    dialog.setCancelable(false)
                    val lp = androidx.activity.b_2.d(dialog.window, 0)
                    jy_2.b(dialog, lp)
                    lp.gravity = Gravity.BOTTOM
                    lp.width = WindowManager.LayoutParams.MATCH_PARENT
                    lp.height = WindowManager.LayoutParams.MATCH_PARENT
                    dialog.findViewById<android.view.View>(R.id.btn_start_watching)!!.setOnClickListener(ActionClickListener2(stripe, 2))
                    dialog.findViewById<android.view.View>(R.id.bt_close)!!.setOnClickListener(ActionClickListener2(stripe, 2))
                    dialog.show()
                    dialog.window!!.attributes = lp
                } else {
                    AccessDialogs.showPaymentError(stripe)
                }
            }
        }
    }
}
