/*
 * Pulls the database from the source provider on each get() call and hands back its library DAO.
 */
package app.di

import com.seldelio.plus.data.local.EasyPlexDatabase
import dagger.internal.Preconditions
import javax.inject.Provider

/**
 * Gives the library DAO (the notifications) of the database.
 */
class AppDatabaseProvider : Provider<Any?> {
  @JvmField
  val source: Provider<*>

  override fun get(): Any? {
    val db = source.get() as EasyPlexDatabase
    val dao = db.libraryDao()
    // A null DAO makes checkNotNull throw NullPointerException instead of returning null.
    Preconditions.checkNotNull(dao)
    return dao
  }

  /**
   * The module is only used to select this constructor; it is not stored.
   */
  constructor(module: AppModule, source: Provider<*>) {
    this.source = source
  }
}
