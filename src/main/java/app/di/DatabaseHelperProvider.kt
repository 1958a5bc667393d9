package app.di

import com.seldelio.plus.data.local.EasyPlexDatabase
import guard.Guards
import inject.Provider
import provider.InstanceProvider
import settings.ConfigurationFunction

/**
 * case 0 returns the history DAO. Case 1 wraps the PaymentConfigProvider in a
 * ConfigurationFunction.
 */
class DatabaseHelperProvider : Provider {
  @JvmField
  val case: Int

  @JvmField
  val source: InstanceProvider

  constructor(source: PaymentConfigProvider) {
    case = 1
    this.source = source
  }

  override fun get(): Any? {
    when (case) {
      0 -> {
        val a = source

        val db = (a.get() as EasyPlexDatabase)
        val h = db.historyDao()
        Guards.checkNotNull(h)

        return h
      }
      else -> {
        // source is declared InstanceProvider, so this cast relies on the PaymentConfigProvider
        // constructor having set it.
        val d = source as PaymentConfigProvider

        val s = ConfigurationFunction(d, 1)
        return s
      }
    }
  }

  constructor(module: AppModule, source: InstanceProvider) {
    case = 0
    this.source = source
  }
}
