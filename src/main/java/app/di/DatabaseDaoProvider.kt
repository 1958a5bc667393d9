package app.di

import android.content.Context
import android.content.SharedPreferences
import com.seldelio.plus.data.local.EasyPlexDatabase
import com.stripe.android.PaymentConfiguration
import guard.Guards
import inject.Provider
import provider.InstanceProvider

/**
 * case 0 returns the catalog DAO. Any other case returns the payment configuration, using a
 * Context from a PreferencesProvider source.
 */
class DatabaseDaoProvider(
  owner: Any,
  @JvmField val source: InstanceProvider,
  @JvmField val case: Int,
) : Provider {
  override fun get(): Any? {
    when (case) {
      0 -> {
        val db = (source.get() as EasyPlexDatabase)

        val dao = db.catalogDao()
        Guards.checkNotNull(dao)

        return dao
      }
      else -> {
        // source is typed InstanceProvider, so this cast throws unless a PreferencesProvider was
        // passed.
        val context = (source as PreferencesProvider).get() as Context

        var configuration: PaymentConfiguration? = PaymentConfiguration.d
        if (configuration == null) {
          // Fall back to the configuration persisted in shared preferences.
          val preferences: SharedPreferences = PaymentConfiguration.b_2(context).a
          val publishableKey = preferences.getString("key_publishable_key", null)
          configuration = if (publishableKey != null) {
            PaymentConfiguration(publishableKey, preferences.getString("key_account_id", null))
          } else {
            null
          }
          if (configuration == null) {
            // Thrown when nothing is cached and no publishable key was stored. The account id may
            // be null.
            throw IllegalStateException("PaymentConfiguration was not initialized. Call PaymentConfiguration.init().")
          }
          PaymentConfiguration.d = configuration
        }

        return configuration
      }
    }
  }
}
