package app.di

import app.loading.MediaLoadingViewModel
import javax.inject.Provider

/**
 * Builds a new MediaLoadingViewModel; source is the AppModule.
 */
class ServiceFactory(
  @JvmField val source: Any,
  @JvmField val case: Int,
) : Provider<Any?> {
  override fun get(): Any? {
    (source as AppModule).javaClass
    val vm = MediaLoadingViewModel()
    return vm
  }
}
