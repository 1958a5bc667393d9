package app.di

import android.app.Application
import android.content.Context
import app.network2.ApiClientsWithLabel
import javax.inject.Provider

class ResourcesConfigProvider : Provider<Any?> {
  @JvmField
  val source: Provider<*>

  constructor(module: AppModule, source: Provider<*>) {
    this.source = source
  }

  override fun get(): Any? {
    // Returns a Boolean that tells whether the stored preference differs from the expected value.
    val preferences = source.get()
      .let { app -> app as Application }
      .getSharedPreferences("Preferences", Context.MODE_PRIVATE)
    // The key is ApiClientsWithLabel.key(). With nothing stored the default is "true",
    // because the expected value always equals itself.
    val configured = preferences.getString(
      ApiClientsWithLabel.key(),
      AppModule.getDefaultKey().equals(AppModule.getDefaultKey()).toString(),
    )
    // True when the stored value differs from the expected one.
    val firstLaunch = !configured.equals(AppModule.getDefaultKey())

    return firstLaunch
  }
}
