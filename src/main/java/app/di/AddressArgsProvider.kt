/*
 * Turns the Application from the source provider into a new CastAdapter on every get() call, built
 * from the preferences AppModule derives from that Application and its application context; case
 * is stored but not consulted.
 */
package app.di

import android.app.Application
import app.ui.detail.CastAdapter
import javax.inject.Provider

/**
 * Builds a CastAdapter over the app's ConfigStore and application context.
 */
class AddressArgsProvider : Provider<Any?> {
  @JvmField
  val case: Int

  @JvmField
  val source: Provider<*>

  constructor(owner: Any, source: Provider<*>, case: Int) {
    this.case = case
    this.source = source
  }

  override fun get(): Any? {
    // The source must yield an Application, or the cast throws ClassCastException.
    val a = (source.get() as Application)

    val instance = CastAdapter(AppModule.providePreferences(a), a.getApplicationContext())
    return instance
  }
}
