/*
 * Stripe-only checkout screen. onCreate copies the key, info, name and term of the plan in the
 * "payment" extra into fields. It also initializes Stripe with the configured publishable key and
 * attaches uz to the pay button. A payment result comes back through onActivityResult into
 * StripeResultCallback. On a succeeded PaymentIntent, that callback sends it as JSON with those
 * fields to LoginViewModel.getSubscribePlan and observes the reply with g_2.
 */
package com.seldelio.plus.ui.payment

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.binding.PaymentStripeBinding
import app.ui.AppUtils
import com.applovin.impl.uz
import com.seldelio.plus.R
import com.seldelio.plus.data.model.plans.Plan
import com.seldelio.plus.ui.splash.SplashActivity
import com.seldelio.plus.ui.viewmodels.LoginViewModel
import com.google.gson.GsonBuilder
import com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.g_2
import com.stripe.android.ApiResultCallback
import com.stripe.android.PaymentConfiguration
import com.stripe.android.PaymentIntentResult
import com.stripe.android.core.model.StripeModel
import com.stripe.android.Stripe
import com.stripe.android.model.StripeIntent
import java.lang.ref.WeakReference
import javax.inject.Inject
import od.ConfigStore
import theme.ThemeHelper

class PaymentStripe : AppCompatActivity() {
	companion object {
		const val NO_FLAGS: Int = 0
	}

	var binding: PaymentStripeBinding? = null


	@Inject
	lateinit var config: ConfigStore

	var paymentHelper: Stripe? = null

	@Inject
	lateinit var viewModelFactory: ViewModelProvider.Factory

	lateinit var viewModel: LoginViewModel
	/**
	 * Copied from the plan once in onCreate, so the callbacks read plain strings; here the plan
	 * key, not the plan id, is sent.
	 */
	var planKey: String? = null
	var planInfo: String? = null
	var planName: String? = null
	var planTerm: String? = null

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		ThemeHelper.apply(this)
		binding = DataBindingUtil.setContentView(this, R.layout.payment_stripe)

		viewModel = ViewModelProvider(this, viewModelFactory).get(LoginViewModel::class.java)

		// The extra is required: a missing "payment" extra makes !! throw before any setup.
		val plan: Plan = intent.getParcelableExtra<Plan>("payment")!!

		planKey = plan.getPlanKey()
		planInfo = plan.getPlanInfo()
		planName = plan.getName()
		planTerm = plan.getPlanTerm()


		AppUtils.hideSystemBars(this, true, NO_FLAGS)
		AppUtils.setupWindow(this)

		// Only a null key skips setup; init and the Stripe instance below share the key.
		if (config.loadConfig().getStripePublishableKey() != null) {
			PaymentConfiguration.init(this, config.loadConfig().getStripePublishableKey())
		}

		if (config.loadConfig().getStripePublishableKey() != null) {
			// Built with the activity context, where Payment uses the application context.
			paymentHelper = Stripe(this, config.loadConfig().getStripePublishableKey())
		}

		binding!!.payButton.setOnClickListener(uz(this, 7))

	}

	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		val helper = paymentHelper!!
		val callback = StripeResultCallback(this)
		// Only results that carry data and that Stripe takes for a payment result are handled;
		// Stripe hands the result on later, outside the activity lifecycle.
		if (data != null && helper.isPaymentResult(requestCode, data)) {
			helper.onPaymentResult(requestCode, data, callback)
		}
	}

	override fun onBackPressed() {
		super.onBackPressed()
		startActivity(Intent(this, SplashActivity::class.java))
		finish()
	}

	override fun onDestroy() {
		super.onDestroy()
		binding = null // Clear the binding object
	}

	/**
	 * Holds the activity weakly; both handlers do nothing more once that reference has been
	 * cleared.
	 */
	inner class StripeResultCallback(stripe: PaymentStripe) : ApiResultCallback<StripeModel> {
		val activityRef: WeakReference<PaymentStripe> = WeakReference(stripe)
		override fun onSuccess(result: StripeModel) {
			val paymentIntentResult = result as PaymentIntentResult
			val activity = activityRef.get()
			if (activity != null) {
				val paymentIntent = paymentIntentResult.intent
				val status = paymentIntent.status
				// Only Succeeded and RequiresPaymentMethod act; other statuses produce no message.
				if (status == StripeIntent.Status.Succeeded) {
					// Payment completed successfully
					val gson = GsonBuilder().setPrettyPrinting().create()

					val intent = gson.toJson(paymentIntent)

					// The pretty-printed JSON of the whole PaymentIntent is the key. The reply is
					// observed with this activity as lifecycle owner, so observation ends when it
					// is destroyed.
					viewModel.getSubscribePlan(intent, planKey, planInfo, planName, planTerm).observe(this@PaymentStripe, g_2(this@PaymentStripe, 3))

				} else if (status == StripeIntent.Status.RequiresPaymentMethod) {
					// Payment failed - allow retrying using a different payment method
					Toast.makeText(activity, "Payment failed", Toast.LENGTH_SHORT).show()
				}
			}
		}

		/**
		 * Any Stripe error shows the same toast as a failed payment, without the exception text.
		 */
		override fun onError(e: Exception) {
			val activity = activityRef.get()
			if (activity != null) {
				Toast.makeText(activity, "Payment failed", Toast.LENGTH_SHORT).show()
			}
		}
	}

}
