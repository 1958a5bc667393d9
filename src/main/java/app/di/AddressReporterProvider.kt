package app.di

import address.AddressLauncherEventReporter
import com.seldelio.plus.data.local.EasyPlexDatabase
import features.FeatureManager
import guard.Guards
import inject.LazyProvider
import inject.Provider
import provider.InstanceProvider

/**
 * case 0 (module constructor) builds a FeatureManager, 1 returns the watch-list DAO, and other
 * values return the reporter from a LazyProvider.
 */
class AddressReporterProvider : Provider {
  @JvmField
  val case: Int

  @JvmField
  val source: Any

  /**
   * source is stored untyped: case 1 needs an InstanceProvider, and higher cases need a
   * LazyProvider.
   */
  constructor(owner: Any, source: InstanceProvider, case: Int) {
    this.case = case
    this.source = source
  }

  override fun get(): Any? {
    when (case) {
      0 -> {
        (source as AppModule).javaClass

        val instance = FeatureManager()

        return instance
      }
      1 -> {
        val db = (source as InstanceProvider).get() as EasyPlexDatabase

        val dao = db.watchListDao()
        Guards.checkNotNull(dao)

        return dao
      }
      else -> {
        val reporter = (source as LazyProvider).get() as AddressLauncherEventReporter
        Guards.checkNotNull(reporter)

        return reporter
      }
    }
  }

  constructor(module: AppModule) {
    case = 0
    source = module
  }
}
