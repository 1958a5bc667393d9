/*
 * Produces a String decoded from a fixed Base64 constant on every get() call, ignoring case.
 */
package app.di

import android.util.Base64
import app.network2.ApiClientsWithLabel
import java.nio.charset.StandardCharsets
import javax.inject.Provider
import okhttp3.OkHttpClient

/**
 * case 0 returns a string decoded from a fixed Base64 constant.
 */
class ApplicationProvider(
  @JvmField val source: Any,
  @JvmField val case: Int,
) : Provider<Any?> {
  /**
   * The cast throws ClassCastException unless source is an AppModule.
   */
  override fun get(): Any? {
    (source as AppModule).javaClass
    val client: OkHttpClient? = ApiClientsWithLabel.httpClient
    val sourceBytes = "Mjg0NjI3OTk=".toByteArray(StandardCharsets.UTF_8)
    // Flag 0 is Base64.DEFAULT; the resulting bytes become a String in the platform default
    // charset.
    val codedBytes = Base64.decode(sourceBytes, 0)
    return String(codedBytes)
  }
}
