package app.di

import app.ads.playback.AdPlaybackController
import javax.inject.Provider

/**
 * Builds a PlayerEventAdapter from a lazily fetched ad playback controller.
 */
class PaymentConfigFactory : Provider<Any?> {
  @JvmField
  val source: Provider<*>

  override fun get(): Any? {
    val controller = source.get() as AdPlaybackController
    val instance = PlayerEventAdapter(controller)
    return instance
  }

  constructor(module: AppModule, source: Provider<*>) {
    this.source = source
  }
}
