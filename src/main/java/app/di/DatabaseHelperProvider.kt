package app.di

import com.seldelio.plus.data.local.EasyPlexDatabase
import dagger.internal.Preconditions
import javax.inject.Provider

/**
 * Returns the history DAO (the resume points) of the database.
 */
class DatabaseHelperProvider : Provider<Any?> {
  @JvmField
  val source: Provider<*>

  override fun get(): Any? {
    val a = source
    val db = (a.get() as EasyPlexDatabase)
    val h = db.historyDao()
    Preconditions.checkNotNull(h)
    return h
  }

  constructor(module: AppModule, source: Provider<*>) {
    this.source = source
  }
}
