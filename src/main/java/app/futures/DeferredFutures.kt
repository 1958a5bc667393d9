/*
 * Exposes a CoroutineDeferred as a future holder obtained from CoroutineFutures.
 */
package app.futures

import com.applovin.impl.g40
import concurrent.CoroutineFutures
import coroutines.CoroutineDeferred

fun CoroutineDeferred.asListenableFuture(): CoroutineFutures.FutureHolder<Any?> {
  // Passes this Deferred and a fixed label string.
  val scope = g40(this, "Deferred.asListenableFuture")

  return CoroutineFutures.getFuture(scope)
}
