package app.di

import com.seldelio.plus.data.local.EasyPlexDatabase
import configuration.ConfigurationSupplier
import guard.Guards
import inject.Provider
import modules.RegistryModule
import provider.InstanceProvider

/**
 * case 0 gives the library DAO, 1 a ConfigurationSupplier around a PaymentConfigProvider, and
 * other values an empty map.
 */
class AppDatabaseProvider : Provider {
  @JvmField
  val case: Int

  @JvmField
  val source: Any

  constructor(source: Any, case: Int) {
    this.case = case
    this.source = source
  }

  override fun get(): Any? {
    when (case) {
      0 -> {
        val db = (source as InstanceProvider).get() as EasyPlexDatabase

        val dao = db.libraryDao()
        Guards.checkNotNull(dao)

        return dao
      }
      1 -> {
        val a = source as PaymentConfigProvider

        val s = ConfigurationSupplier(a, 1)
        return s
      }
      else -> {
        (source as RegistryModule).javaClass

        // A new map on every call, so no two callers share it through this provider.
        val s = LinkedHashMap<Any?, Any?>()
        return s
      }
    }
  }

  constructor(module: AppModule, source: InstanceProvider) {
    case = 0
    this.source = source
  }
}
