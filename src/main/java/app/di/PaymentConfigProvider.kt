package app.di

import android.app.Application
import android.content.SharedPreferences
import com.stripe.android.PaymentConfiguration
import javax.inject.Provider
import session.SessionManager

/**
 * case 0 builds a new SessionManager on each call. Other cases resolve the payment configuration
 * from the Application.
 */
class PaymentConfigProvider(
  @JvmField val source: Any,
  @JvmField val case: Int,
) : Provider<Any?> {
  override fun get(): Any? {
    when (case) {
      0 -> {
        (source as AppModule).javaClass

        val c = SessionManager()

        return c
      }
      else -> {
        val a = ((source as Provider<*>).get() as Application)

        // The cached configuration is used first. Otherwise it is rebuilt from the stored
        // publishable key and optional account id and then cached, or the call throws.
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
