/*
 * Returns ApiClientsWithLabel.key() on each get() call, ignoring case.
 */
package app.di

import app.network2.ApiClientsWithLabel
import javax.inject.Provider

/**
 * Returns the default label from ApiClientsWithLabel.
 */
class ContextPaymentConfigProvider(
  @JvmField val source: Any,
  @JvmField val case: Int,
) : Provider<Any?> {
  /**
   * Fails with ClassCastException unless source is an AppModule.
   */
  override fun get(): Any? {
    (source as AppModule).javaClass
    val version = ApiClientsWithLabel.key()
    return version
  }
}
