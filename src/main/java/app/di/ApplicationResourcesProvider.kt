package app.di

import com.seldelio.plus.data.local.EasyPlexDatabase
import dagger.internal.Preconditions
import javax.inject.Provider

/**
 * Returns the progress DAO (the series of the user's list) from the database.
 */
class ApplicationResourcesProvider : Provider<Any?> {
  @JvmField
  val source: Provider<*>

  override fun get(): Any? {
    val db = source.get() as EasyPlexDatabase
    val n = db.progressDao()
    Preconditions.checkNotNull(n)
    return n
  }

  constructor(module: AppModule, source: Provider<*>) {
    this.source = source
  }
}
