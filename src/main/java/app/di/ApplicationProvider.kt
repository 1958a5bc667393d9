package app.di

import android.app.Application
import android.util.Base64
import app.network2.ApiClientsWithLabel
import guard.Guards
import inject.Provider
import inject.ProviderInput
import java.nio.charset.StandardCharsets
import okhttp3.OkHttpClient

/**
 * case 0 returns a string decoded from a fixed Base64 constant. Other cases return the Application
 * from the input.
 */
class ApplicationProvider(
  @JvmField val source: Any,
  @JvmField val case: Int,
) : Provider {
  override fun get(): Any? {
    when (case) {
      0 -> {
        (source as AppModule).javaClass

        val client: OkHttpClient? = ApiClientsWithLabel.httpClient

        val sourceBytes = "Mjg0NjI3OTk=".toByteArray(StandardCharsets.UTF_8)

        // Flag 0 is Base64.DEFAULT. The bytes become a String in the platform default charset.
        val codedBytes = Base64.decode(sourceBytes, 0)

        return String(codedBytes)
      }
      else -> {
        val application = ((source as ProviderInput).instance as Application)
        Guards.checkNotNull(application)

        val instance = application
        return instance
      }
    }
  }
}
