/*
 * Stripe callback that, on success, passes the created PaymentMethod's id to Payment.subscribe; on
 * error it shows the exception message in a short toast.
 */
package com.seldelio.plus.ui.payment

import android.annotation.SuppressLint
import android.widget.Toast
import com.stripe.android.ApiResultCallback
import com.stripe.android.core.model.StripeModel
import com.stripe.android.model.PaymentMethod

class PaymentMethodCallback(val activity: Payment) : ApiResultCallback<StripeModel> {
	override fun onError(e: Exception) {
		Toast.makeText(activity, "Error : " + e.message, Toast.LENGTH_SHORT).show()
	}

	@SuppressLint("SimpleDateFormat")
	override fun onSuccess(result: StripeModel) {

		val paymentMethodResult = result as PaymentMethod

		activity.subscribe(paymentMethodResult.id)

	}
}
