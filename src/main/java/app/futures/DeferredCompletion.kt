package app.futures

import concurrent.CoroutineFutures
import coroutines.CoroutineDeferred
import java.util.concurrent.CancellationException

// Forwards the deferred's outcome (value, cancellation or failure) to the future's completer.
class DeferredCompletion(
  @JvmField val completer: CoroutineFutures.FutureCompleter<Any>,
  @JvmField val deferred: CoroutineDeferred,
) : Function1<Throwable?, Unit> {
  /**
   * A non-null cause means cancellation or failure and is passed on to the future. Null means
   * normal completion, so the deferred's value is read.
   */
  override fun invoke(cause: Throwable?): Unit {
    val f = completer
    if (cause != null) {
      if (cause is CancellationException) {
        // Set before the future is checked, so the completer counts as having tried even when the
        // future is gone or refuses the outcome.
        f.attemptedSetting = true
        val future = f.future
        if (future != null && future.delegate.cancel(true)) {
          // The future is settled, so the completer no longer needs its references.
          f.tag = null
          f.future = null
          f.cancellationFuture = null
        }
      } else {
        f.attemptedSetting = true
        val future = f.future
        if (future != null && future.delegate.setException(cause)) {
          f.tag = null
          f.future = null
          f.cancellationFuture = null
        }
      }
    } else {
      val result = deferred.getCompleted()
      f.set(result)
    }
  }
}
