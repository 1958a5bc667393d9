package app.di

import javax.inject.Provider
import session.SessionManager

/**
 * Builds a new SessionManager on each call; source is the AppModule.
 */
class PaymentConfigProvider(
  @JvmField val source: Any,
  @JvmField val case: Int,
) : Provider<Any?> {
  override fun get(): Any? {
    (source as AppModule).javaClass
    val c = SessionManager()
    return c
  }
}
