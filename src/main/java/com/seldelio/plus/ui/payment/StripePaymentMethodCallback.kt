package com.seldelio.plus.ui.payment

import android.annotation.SuppressLint
import android.widget.Toast
import com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.g_2
import com.stripe.android.ApiResultCallback
import com.stripe.android.core.model.StripeModel
import com.stripe.android.model.PaymentMethod

/**
 * Sends the created PaymentMethod's id, together with the plan fields stored on
 * PaymentStripe, to getSubscribePlan. Errors are shown as a toast.
 */
class StripePaymentMethodCallback(val stripe: PaymentStripe) : ApiResultCallback<StripeModel> {
	override fun onError(e: Exception) {
		Toast.makeText(stripe, "Error : " + e.message, Toast.LENGTH_SHORT).show()
	}

	@SuppressLint("SimpleDateFormat")
	override fun onSuccess(result: StripeModel) {

		// The cast throws if the result is not a PaymentMethod.
		val paymentMethodResult = result as PaymentMethod

		stripe.viewModel.getSubscribePlan(paymentMethodResult.id, stripe.planKey, stripe.planInfo, stripe.planName, stripe.planTerm).observe(stripe, g_2(stripe, 3))

	}
}
