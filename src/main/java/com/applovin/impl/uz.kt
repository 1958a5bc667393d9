package com.applovin.impl

import android.view.View
import app.home.HomeFragment2
import com.seldelio.plus.ui.base.BaseActivity
import com.seldelio.plus.ui.payment.PaymentStripe
import com.seldelio.plus.ui.payment.StripePaymentMethodCallback
import com.seldelio.plus.ui.streaming.StreamingFragment

/**
 * App code that R8 merged into one click listener class; kind picks the branch. 4 is the home's
 * "more" of its streaming row, 7 is PaymentStripe's pay button.
 */
class uz(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            // The live TV tab, all categories and their channels, in the main screen's container.
            4 -> ((target as HomeFragment2).requireActivity() as BaseActivity).showFragment(StreamingFragment())
            7 -> {
                val stripe = target as PaymentStripe
                // The card in the widget becomes a Stripe payment method; the callback sends its
                // id on to the plan grant. An incomplete card gives no params and nothing is sent.
                val params = stripe.binding!!.cardInputWidget.paymentMethodCreateParams
                if (params != null) {
                    stripe.paymentHelper!!.createPaymentMethod(params, StripePaymentMethodCallback(stripe))
                }
            }
        }
    }
}
