package app.di

import ads.AdPlaybackService
import configuration.ConfigurationReader
import javax.inject.Provider
import paymentconfig.PaymentConfigurationSource
import app.ads.playback.AdPlaybackController

/**
 * case 0 (module constructor) builds an AdPlaybackService from a lazily fetched controller. Case 1
 * wraps the configuration source itself in a ConfigurationReader.
 */
class PaymentConfigFactory : Provider<Any?> {
  @JvmField
  val case: Int

  @JvmField
  val source: Provider<*>

  constructor(source: PaymentConfigurationSource) {
    case = 1
    this.source = source
  }

  override fun get(): Any? {
    when (case) {
      0 -> {
        val controller = source.get() as AdPlaybackController

        val instance = AdPlaybackService(controller)

        return instance
      }
      else -> {
        // Valid because only the PaymentConfigurationSource constructor sets case 1.
        val paymentConfiguration = source as PaymentConfigurationSource

        val instance = ConfigurationReader(paymentConfiguration, 2)

        return instance
      }
    }
  }

  constructor(module: AppModule, source: Provider<*>) {
    case = 0
    this.source = source
  }
}
