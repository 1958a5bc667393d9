package app.di

import android.app.Application
import app.ui.detail.CastAdapter
import com.stripe.android.paymentsheet.addresselement.AddressElementActivityContract
import guard.Guards
import inject.LazyProvider
import inject.Provider
import inject.ProviderInput
import repository.RequestRepository
import requests.RequestExecutor

/**
 * case 0 builds a CastAdapter, 1 extracts b from the address element arguments, and 2
 * (LazyProvider constructor) wraps a RequestExecutor in a RequestRepository.
 */
class AddressArgsProvider : Provider {
  @JvmField
  val case: Int

  @JvmField
  val source: LazyProvider

  /**
   * Must be given case 0 or 1, since only those branches cast source to ProviderInput.
   */
  constructor(owner: Any, source: ProviderInput, case: Int) {
    this.case = case
    this.source = source
  }

  override fun get(): Any? {
    when (case) {
      0 -> {
        val a = ((source as ProviderInput).instance as Application)

        val instance = CastAdapter(AppModule.fromApplication(a), a.getApplicationContext())
        return instance
      }
      1 -> {
        val a = ((source as ProviderInput).instance as AddressElementActivityContract.Args)

        val cfg = a.b
        Guards.checkNotNull(cfg)

        val instance = cfg
        return instance
      }
      else -> {
        val cfg = source.get() as RequestExecutor

        val instance = RequestRepository(cfg)
        return instance
      }
    }
  }

  constructor(source: LazyProvider) {
    case = 2
    this.source = source
  }
}
