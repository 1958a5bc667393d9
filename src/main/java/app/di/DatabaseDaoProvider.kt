package app.di

import com.seldelio.plus.data.local.EasyPlexDatabase
import dagger.internal.Preconditions
import javax.inject.Provider

/**
 * Returns the catalog DAO (the animes of the user's list).
 */
class DatabaseDaoProvider(
  owner: Any,
  @JvmField val source: Provider<*>,
  @JvmField val case: Int,
) : Provider<Any?> {
  override fun get(): Any? {
    val db = (source.get() as EasyPlexDatabase)
    val dao = db.catalogDao()
    Preconditions.checkNotNull(dao)
    return dao
  }
}
