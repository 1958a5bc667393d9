package com.criteo.publisher

import com.paypal.checkout.approve.Approval
import com.paypal.checkout.approve.OnApprove
import com.paypal.checkout.order.CaptureOrderResult
import com.seldelio.plus.ui.payment.PaymentPaypal
import com.seldelio.plus.ui.streaming.StreamingDataObserver

/**
 * PaymentPaypal's approval: the order is captured, and a captured payment is sent to the server
 * (POST updatePaypal) with the plan; StreamingDataObserver case 5 shows the answer. A capture that
 * fails sends nothing.
 */
class b1_2(val paypal: PaymentPaypal) : OnApprove {
    override fun onApprove(approval: Approval) {
        approval.orderActions.capture { result ->
            if (result is CaptureOrderResult.Success) {
                val plan = paypal.plan!!
                paypal.viewModel.updatePaypal(plan.getPlanId().toString(), result.orderResponse.id, plan.getName(), plan.getPlanTerm(), "paypal")
                    .observe(paypal, StreamingDataObserver(paypal, 5))
            }
        }
    }
}
