/*
 * Checkout screen for a plan passed in the "payment" extra, with Stripe and PayPal set up from
 * ConfigStore. onCreate configures PayPal checkout, builds the Stripe helper and wires the
 * buttons. A Stripe result comes back through onActivityResult into PaymentResultCallback. On a
 * succeeded PaymentIntent, that callback turns it into JSON and calls subscribe, while
 * PaymentMethodCallback calls subscribe with a payment method id. subscribe sends that key with
 * the plan's fields to LoginViewModel.getSubscribePlan and observes the reply with b_2.
 */
package com.seldelio.plus.ui.payment

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.binding.PaymentActivityBinding
import app.ui.AppUtils
import app.ui.listeners.DialogClickListener
import app.ui.listeners.EpisodeCastCallback
import com.criteo.publisher.u0_2
import com.seldelio.plus.R
import com.seldelio.plus.data.model.plans.Plan
import com.seldelio.plus.ui.splash.SplashActivity
import com.seldelio.plus.ui.viewmodels.ActionDispatcher
import com.seldelio.plus.ui.viewmodels.LoginViewModel
import com.google.gson.GsonBuilder
import com.paypal.checkout.PayPalCheckout
import com.paypal.checkout.config.CheckoutConfig
import com.paypal.checkout.config.Environment
import com.paypal.checkout.config.PaymentButtonIntent
import com.paypal.checkout.config.SettingsConfig
import com.paypal.checkout.createorder.CurrencyCode
import com.paypal.checkout.createorder.UserAction
import com.paypal.pyplcheckout.ui.feature.address.view.customview.b_2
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
import androidx.databinding.DataBindingUtil

class Payment : AppCompatActivity() {
	companion object {
		const val NO_FLAGS: Int = 0
	}

	// A field, as the grant observer (Java) reads it: binding.payButton, binding.progressBar.
	@JvmField
	var binding: PaymentActivityBinding? = null

	@Inject
	lateinit var config: ConfigStore

	/**
	 * Stays null unless a Stripe publishable key is configured; onActivityResult expects it to be
	 * set.
	 */
	var paymentHelper: Stripe? = null

	@Inject
	lateinit var viewModelFactory: ViewModelProvider.Factory
	lateinit var viewModel: LoginViewModel
	/**
	 * Read from the "payment" extra in onCreate and null if that extra is missing; subscribe needs
	 * it non-null.
	 */
	var plan: Plan? = null

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		ThemeHelper.apply(this)
		binding = DataBindingUtil.setContentView(this, R.layout.payment_activity)
		binding!!.backButton.setOnClickListener(EpisodeCastCallback(this, 4))

		// PayPal is configured only when both the client id and the currency are non-null and
		// non-empty. The currency must be exactly the name of a CurrencyCode constant, or valueOf
		// throws. Each getter call goes through loadConfig again.
		if (config.loadConfig().getPaypalClientId() != null && (config.loadConfig().getPaypalClientId().isNotEmpty()) && config.loadConfig().getPaypalCurrency() != null && (config.loadConfig().getPaypalCurrency().isNotEmpty())) {
			PayPalCheckout.setConfig(
				CheckoutConfig(
					application, config.loadConfig().getPaypalClientId(), Environment.LIVE, CurrencyCode.valueOf(config.loadConfig().getPaypalCurrency()), UserAction.PAY_NOW,
					PaymentButtonIntent.CAPTURE, SettingsConfig(true, false), "com.seldelio.plus://paypalpay"
				)
			)
		}

		viewModel = ViewModelProvider(this, viewModelFactory).get(LoginViewModel::class.java)


		// The class-typed getParcelableExtra exists from API 33; older versions use the untyped
		// overload.
		plan = if (Build.VERSION.SDK_INT >= 33) intent.getParcelableExtra("payment", Plan::class.java) else intent.getParcelableExtra<Plan>("payment")

		AppUtils.hideSystemBars(this, true, NO_FLAGS)
		AppUtils.setupWindow(this)

		// Only a null key skips Stripe setup; PaymentConfiguration.init and the Stripe instance
		// use the same key.
		if (config.loadConfig().getStripePublishableKey() != null) {
			PaymentConfiguration.init(this, config.loadConfig().getStripePublishableKey())
		}

		if (config.loadConfig().getStripePublishableKey() != null) {
			paymentHelper = Stripe(applicationContext, config.loadConfig().getStripePublishableKey())
		}

		binding!!.stripeButton.setOnClickListener(DialogClickListener(this, 4))

		binding!!.paypalButton.visibility = View.GONE
		binding!!.paypalButton.setup(u0_2(this), ActionDispatcher(this, 6))

	}

	/**
	 * key is whatever the Stripe callbacks produce: a PaymentMethod id or the succeeded
	 * PaymentIntent as JSON. The plan id is turned into text with toString and sent along with the
	 * plan's info, name and term.
	 */
	fun subscribe(key:String?) {
		viewModel.getSubscribePlan(key, plan!!.getPlanId().toString(), plan!!.getPlanInfo(), plan!!.getName(), plan!!.getPlanTerm()).observe(this, b_2(this, 5))
	}


	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		val helper = paymentHelper!!
		val callback = PaymentResultCallback(this)
		// Only results that carry data and that Stripe takes for a payment result are handled
		// here. Every result still reaches super below. Stripe hands the result on later, so the
		// callback holds the activity weakly.
		if (data != null && helper.isPaymentResult(requestCode, data)) {
			helper.onPaymentResult(requestCode, data, callback)
		}
		super.onActivityResult(requestCode, resultCode, data)
	}

	/**
	 * Back does the default handling, then opens SplashActivity and finishes this screen.
	 */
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
	 * Holds the activity in a WeakReference; each handler does nothing more once that reference
	 * has been cleared.
	 */
	inner class PaymentResultCallback(payment: Payment) : ApiResultCallback<StripeModel> {
		val activityRef: WeakReference<Payment> = WeakReference(payment)
		override fun onSuccess(result: StripeModel) {
			// Assumes the result is a PaymentIntentResult; any other StripeModel makes this cast
			// throw.
			val paymentIntentResult = result as PaymentIntentResult
			val activity = activityRef.get()
			if (activity != null) {
				val paymentIntent = paymentIntentResult.intent
				val status = paymentIntent.status
				// Only Succeeded and RequiresPaymentMethod act; any other status, such as
				// Processing, passes with no message.
				if (status == StripeIntent.Status.Succeeded) {
					// Payment completed successfully
					val gson = GsonBuilder().setPrettyPrinting().create()

					// The whole PaymentIntent, pretty-printed by Gson, becomes the key passed to
					// subscribe.
					val intent = gson.toJson(paymentIntent)

					subscribe(intent)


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
