/*
 * Runs on each call, invoking onNetworkAvailable for every monitor listener.
 */
package app.network

class AvailableNotifier(val monitor: NetworkMonitor) : () -> Unit {
    override fun invoke() {
        for (listener in monitor.listeners) {
            listener.onNetworkAvailable()
        }
    }
}
