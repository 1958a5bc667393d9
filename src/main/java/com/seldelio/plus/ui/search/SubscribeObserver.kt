package com.seldelio.plus.ui.search

import android.app.Dialog
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.lifecycle.Observer
import app.network3.Resource
import app.ui.AccessDialogs
import app.ui.listeners.EpisodeCastCallback
import com.applovin.impl.jy_2
import com.seldelio.plus.R
import com.seldelio.plus.ui.payment.Payment

/**
 * App code that R8 merged into one observer class; kind picks the branch. 5 is Payment's plan
 * grant: the server's answer to addPlanToUser or updatePaypal.
 */
class SubscribeObserver(val target: Any, val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            5 -> {
                val resource = value as Resource<*>
                val payment = target as Payment
                // Only a granted plan shows the success sheet; its buttons leave the way the back
                // key does. Anything else is a failed payment.
                if (resource.status == Resource.Status2.SUCCESS) {
                    val dialog = Dialog(payment)
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    dialog.setContentView(R.layout.dialog_success_payment)
                    dialog.setCancelable(false)
                    val lp = androidx.activity.b_2.d(dialog.window, 0)
                    jy_2.b(dialog, lp)
                    lp.gravity = Gravity.BOTTOM
                    lp.width = WindowManager.LayoutParams.MATCH_PARENT
                    lp.height = WindowManager.LayoutParams.MATCH_PARENT
                    dialog.findViewById<View>(R.id.btn_start_watching)!!.setOnClickListener(EpisodeCastCallback(payment, 4))
                    dialog.findViewById<View>(R.id.bt_close)!!.setOnClickListener(EpisodeCastCallback(payment, 4))
                    dialog.show()
                    dialog.window!!.attributes = lp
                } else {
                    AccessDialogs.showPaymentError(payment)
                }
            }
        }
    }
}
