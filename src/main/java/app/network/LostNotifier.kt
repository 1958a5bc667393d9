package app.network

/**
 * Visits every listener but calls nothing on them, so no listener hears of a lost connection.
 */
class LostNotifier(val monitor: NetworkMonitor) : () -> Unit {
    override fun invoke() {
        // The listener interface has no callback for a lost connection.
        for (listener in monitor.listeners) { }
    }
}
