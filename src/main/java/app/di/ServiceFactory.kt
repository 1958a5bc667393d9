package app.di

import android.content.Context
import device.ContextService
import inject.Provider
import inject.ProviderInput
import inject.ProviderRegistry
import inject.ProviderUtils
import modules.LazyRegistryHolder
import app.loading.MediaLoadingViewModel

/**
 * The caller pairs source with case: 0 needs an AppModule, 1 a ProviderInput holding a Context,
 * and anything else a ProviderRegistry.
 */
class ServiceFactory(
  @JvmField val source: Any,
  @JvmField val case: Int,
) : Provider {
  override fun get(): Any? {
    when (case) {
      0 -> {
        (source as AppModule).javaClass

        val vm = MediaLoadingViewModel()

        return vm
      }
      1 -> {
        val a = ((source as ProviderInput).instance as Context)

        val instance = ContextService(a)
        return instance
      }
      else -> {
        val m = ProviderUtils.get(source as ProviderRegistry)

        val instance = LazyRegistryHolder(m)
        return instance
      }
    }
  }
}
