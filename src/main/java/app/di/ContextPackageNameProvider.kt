package app.di

import android.content.Context
import appinfo.PackageNameHolder
import inject.LazyProvider
import inject.Provider
import inject.ProviderInput
import locator.ServiceLocator

/**
 * case picks the product: 0 wraps a ServiceLocator, and 1 builds a PackageNameHolder from the
 * context's package name.
 */
class ContextPackageNameProvider : Provider {
  @JvmField
  val case: Int

  @JvmField
  val source: LazyProvider

  constructor(source: ProviderInput) {
    case = 1
    this.source = source
  }

  override fun get(): Any? {
    when (case) {
      0 -> {
        val locator = source.get() as ServiceLocator

        val instance = ServiceLocatorWrapper(locator)

        return instance
      }
      else -> {
        // This cast holds only for the ProviderInput constructor, which always sets case 1.
        val packageName = ((source as ProviderInput).instance as Context).getPackageName()

        val instance = PackageNameHolder(packageName)

        return instance
      }
    }
  }

  constructor(module: AppModule, source: LazyProvider) {
    case = 0
    this.source = source
  }
}
