package app.di

import android.app.Application
import android.content.res.Resources
import com.seldelio.plus.data.local.EasyPlexDatabase
import guard.Guards
import inject.Provider
import inject.ProviderInput
import provider.InstanceProvider

/**
 * case 0 returns the progress DAO from the database. Case 1 returns the Application's Resources.
 */
class ApplicationResourcesProvider : Provider {
  @JvmField
  val case: Int

  @JvmField
  val source: InstanceProvider

  constructor(source: ProviderInput) {
    case = 1
    this.source = source
  }

  override fun get(): Any? {
    when (case) {
      0 -> {
        val db = source.get() as EasyPlexDatabase

        val n = db.progressDao()
        Guards.checkNotNull(n)

        return n
      }
      else -> {
        // This cast is valid only with the ProviderInput constructor, which sets case 1.
        val instance = provideResources((source as ProviderInput).instance as Application)
        return instance
      }
    }
  }

  constructor(module: AppModule, source: InstanceProvider) {
    case = 0
    this.source = source
  }

  companion object {
    @JvmStatic
    fun provideResources(application: Application): Resources {
      val resources = application.getResources()
      Guards.checkNotNull(resources)
      return resources
    }
  }
}
