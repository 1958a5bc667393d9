package app.di

import android.app.Application
import android.content.Context
import android.content.res.Resources
import app.network2.ApiClientsWithLabel
import inject.Provider
import inject.ProviderInput
import resources.ResourceRepository

class ResourcesConfigProvider : Provider {
  @JvmField
  val case: Int

  @JvmField
  val source: Provider

  constructor(module: AppModule, source: ProviderInput) {
    case = 0
    this.source = source
  }

  override fun get(): Any? {
    when (case) {
      0 -> {
        // case 0 returns a Boolean that tells whether the stored preference differs from the
        // expected value.
        val preferences = (source as ProviderInput).instance
          .let { app -> app as Application }
          .getSharedPreferences("Preferences", Context.MODE_PRIVATE)
        // The key is ApiClientsWithLabel.getDefault(). With nothing stored the default is "true",
        // because the expected value always equals itself.
        val configured = preferences.getString(
          ApiClientsWithLabel.getDefault(),
          AppModule.expectedValue().equals(AppModule.expectedValue()).toString(),
        )
        // True when the stored value differs from the expected one.
        val firstLaunch = !configured.equals(AppModule.expectedValue())

        return firstLaunch
      }
      else -> {
        val resources = (source as ApplicationResourcesProvider).get() as Resources

        val instance = provideResourceRepository(resources)
        return instance
      }
    }
  }

  constructor(source: ApplicationResourcesProvider) {
    case = 1
    this.source = source
  }

  companion object {
    @JvmStatic
    fun provideResourceRepository(resources: Resources): ResourceRepository {
      // The companion object serves as the lock, so every caller synchronizes on the same monitor.
      val lock = ResourceRepository.Companion
      val args = ResourceRepository.Args(resources)
      // Lazily creates the shared instance with double-checked locking.
      var instance = ResourceRepository.instance
      if (instance == null) {
        // Re-read inside the lock so two racing callers cannot both construct a repository. Later
        // calls ignore their resources argument.
        synchronized(lock) {
          instance = ResourceRepository.instance
          if (instance == null) {
            instance = ResourceRepository(args)
            ResourceRepository.instance = instance
          }
        }
      }
      return instance
    }
  }
}
