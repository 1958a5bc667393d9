package com.appodeal.ads.adapters.iab.unified

import com.paypal.checkout.order.CaptureOrderResult
import com.paypal.checkout.order.OnCaptureComplete
import com.seldelio.plus.ui.payment.Payment
import com.paypal.pyplcheckout.ui.feature.address.view.customview.b_2

/**
 * Payment's PayPal capture: a captured payment is sent to the server (POST updatePaypal) with the
 * plan, and Payment's plan grant observer (address b_2) shows the answer. A capture that fails
 * sends nothing.
 */
class o_2(val payment: Payment) : OnCaptureComplete {
    override fun onCaptureComplete(result: CaptureOrderResult) {
        if (result is CaptureOrderResult.Success) {
            val plan = payment.plan!!
            payment.viewModel.updatePaypal(plan.getPlanId().toString(), result.orderResponse.id, plan.getName(), plan.getPlanTerm(), "paypal")
                .observe(payment, b_2(payment, 5))
        }
    }
}
