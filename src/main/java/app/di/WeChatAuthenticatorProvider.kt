package app.di

import authentication.PaymentAuthenticator
import authentication.UnsupportedAuthenticator
import guard.Guards
import inject.LazyProvider
import inject.Provider
import modules.AuthenticatorModule
import player.PlayerController

/**
 * case 0 creates a PlayerController. Case 1 chooses a payment authenticator.
 */
class WeChatAuthenticatorProvider : Provider {
  @JvmField
  val case: Int

  @JvmField
  val source: Any

  constructor(module: AppModule) {
    case = 0
    source = module
  }

  override fun get(): Any? {
    when (case) {
      0 -> {
        (source as AppModule).javaClass

        val vm = PlayerController()

        return vm
      }
      else -> {
        // The fallback is fetched before the reflective lookup, even when the optional class
        // loads.
        val f = (source as LazyProvider).get() as UnsupportedAuthenticator
        // Use the WeChat Pay authenticator when it is on the classpath, else the fallback.
        val o = runCatching {
          Class.forName(
            "com.stripe.android.payments.wechatpay.WeChatPayAuthenticator"
          ).getConstructor().newInstance() as PaymentAuthenticator<*>
        }.getOrDefault(f)

        val wa = o as PaymentAuthenticator<*>
        Guards.checkNotNull(wa)

        val instance = wa
        return instance
      }
    }
  }

  constructor(module: AuthenticatorModule, source: LazyProvider) {
    case = 1
    this.source = source
  }
}
