package app.di

import android.content.Context
import android.content.SharedPreferences
import app.network2.ApiClientsWithLabel
import com.stripe.android.PaymentConfiguration
import inject.Provider

/**
 * case 0 returns the default label from ApiClientsWithLabel. Other cases resolve the payment
 * configuration with a Context from an ApplicationProvider source.
 */
class ContextPaymentConfigProvider(
  @JvmField val source: Any,
  @JvmField val case: Int,
) : Provider {
  override fun get(): Any? {
    when (case) {
      0 -> {
        (source as AppModule).javaClass

        val version = ApiClientsWithLabel.getDefault()

        return version
      }
      else -> {
        // The source must be an ApplicationProvider whose own case yields the Application.
        val a = ((source as ApplicationProvider).get() as Context)

        // A cached configuration wins. On a miss, a stored publishable key rebuilds and caches it,
        // or the call throws.
        var configuration: PaymentConfiguration? = PaymentConfiguration.d
        if (configuration == null) {
          // Fall back to the configuration persisted in shared preferences.
          val preferences: SharedPreferences = PaymentConfiguration.b_2(a).a
          val publishableKey = preferences.getString("key_publishable_key", null)
          configuration = if (publishableKey != null) {
            PaymentConfiguration(publishableKey, preferences.getString("key_account_id", null))
          } else {
            null
          }
          if (configuration == null) {
            throw IllegalStateException("PaymentConfiguration was not initialized. Call PaymentConfiguration.init().")
          }
          PaymentConfiguration.d = configuration
        }

        val instance = configuration
        return instance
      }
    }
  }
}
