package app.di

import javax.inject.Provider
import locator.ServiceLocator

/**
 * Wraps the ServiceLocator in the ad playback controller (BaseEventAdapter).
 */
class ContextPackageNameProvider : Provider<Any?> {
  @JvmField
  val source: Provider<*>

  override fun get(): Any? {
    val locator = source.get() as ServiceLocator
    val instance = BaseEventAdapter(locator)
    return instance
  }

  constructor(module: AppModule, source: Provider<*>) {
    this.source = source
  }
}
