package app.di

import app.ui.ItemViewModel
import com.seldelio.plus.data.local.EasyPlexDatabase
import dagger.internal.Preconditions
import javax.inject.Provider

/**
 * case 0 (module constructor) builds an ItemViewModel, 1 returns the watch-list DAO.
 */
class AddressReporterProvider : Provider<Any?> {
  @JvmField
  val case: Int

  @JvmField
  val source: Any

  /**
   * source is stored untyped: case 1 needs the database provider.
   */
  constructor(owner: Any, source: Provider<*>, case: Int) {
    this.case = case
    this.source = source
  }

  override fun get(): Any? {
    when (case) {
      0 -> {
        (source as AppModule).javaClass

        val instance = ItemViewModel()

        return instance
      }
      else -> {
        val db = (source as Provider<*>).get() as EasyPlexDatabase

        val dao = db.watchListDao()
        Preconditions.checkNotNull(dao)

        return dao
      }
    }
  }

  constructor(module: AppModule) {
    case = 0
    source = module
  }
}
