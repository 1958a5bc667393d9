/*
 * Screen that starts PayPal checkout for the plan in the "payment" extra. onCreate sets the theme
 * and layout and gets LoginViewModel. When the client id and currency are present, it configures
 * PayPalCheckout from ConfigStore. It then sets up the hidden PayPal button with a1_2 and b1_2 and
 * clicks it in code.
 */
package com.seldelio.plus.ui.payment

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.binding.PaymentPaypalBinding
import app.ui.AppUtils
import com.criteo.publisher.a1_2
import com.criteo.publisher.b1_2
import com.seldelio.plus.R
import com.seldelio.plus.data.model.plans.Plan
import com.seldelio.plus.ui.viewmodels.LoginViewModel
import com.paypal.android.platform.authsdk.otplogin.ui.phone.a_2
import com.paypal.checkout.PayPalCheckout
import com.paypal.checkout.config.CheckoutConfig
import com.paypal.checkout.config.Environment
import com.paypal.checkout.config.PaymentButtonIntent
import com.paypal.checkout.config.SettingsConfig
import com.paypal.checkout.createorder.CurrencyCode
import com.paypal.checkout.createorder.UserAction
import javax.inject.Inject
import od.ConfigStore
import theme.ThemeHelper

class PaymentPaypal : AppCompatActivity() {
	companion object {
		const val NO_FLAGS: Int = 0
	}

	// A field, as StreamingDataObserver (Java) reads it: binding.loader.
	@JvmField
	var binding: PaymentPaypalBinding? = null
	@Inject
	lateinit var config: ConfigStore

	@Inject
	lateinit var viewModelFactory: ViewModelProvider.Factory
	lateinit var viewModel: LoginViewModel
	var plan: Plan? = null

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		ThemeHelper.apply(this)
		binding = DataBindingUtil.setContentView(this, R.layout.payment_paypal)
		viewModel = ViewModelProvider(this, viewModelFactory).get(LoginViewModel::class.java)
		// The untyped getParcelableExtra is used on every API level here; plan stays null if the
		// extra is missing.
		plan = intent.getParcelableExtra<Plan>("payment")
		binding!!.backButton.setOnClickListener(a_2(this, 2))

		// Both values must be non-null and non-empty, and the currency must be exactly the name of
		// a CurrencyCode constant, or valueOf throws.
		if (config.loadConfig().getPaypalClientId() != null && (config.loadConfig().getPaypalClientId().isNotEmpty()) && config.loadConfig()
				.getPaypalCurrency() != null && (config.loadConfig().getPaypalCurrency().isNotEmpty())
		) {
			PayPalCheckout.setConfig(
				CheckoutConfig(
					application,
					config.loadConfig().getPaypalClientId(),
					Environment.LIVE,
					CurrencyCode.valueOf(config.loadConfig().getPaypalCurrency()),
					UserAction.PAY_NOW,
					PaymentButtonIntent.CAPTURE,
					SettingsConfig(true, false),
					"com.seldelio.plus://paypalpay"
				)
			)
		}

		AppUtils.hideSystemBars(this, true, NO_FLAGS)
		AppUtils.setupWindow(this)

		// The button is hidden but still gets its two handlers from setup.
		binding!!.paypalButton.visibility = View.GONE
		binding!!.paypalButton.setup(a1_2(this), b1_2(this))

		// Runs after setup so the handlers are in place; View.performClick does not check
		// visibility, so the GONE button is still triggered.
		binding!!.paypalButton.performClick()
	}

	override fun onDestroy() {
		super.onDestroy()
		binding = null // Clear the binding object
	}
}
