package app.di

import android.content.Context
import appinfo.PackageNameHolder
import javax.inject.Provider
import locator.ServiceLocator

/**
 * case picks the product: 0 wraps a ServiceLocator, and 1 builds a PackageNameHolder from the
 * context's package name.
 */
class ContextPackageNameProvider : Provider<Any?> {
  @JvmField
  val case: Int

  @JvmField
  val source: Provider<*>

  constructor(source: Provider<*>) {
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
        // This cast holds only for the Provider constructor, which always sets case 1.
        val packageName = ((source as Provider<*>).get() as Context).getPackageName()

        val instance = PackageNameHolder(packageName)

        return instance
      }
    }
  }

  constructor(module: AppModule, source: Provider<*>) {
    case = 0
    this.source = source
  }
}
