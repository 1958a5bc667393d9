/*
 * Receives connectivity callbacks and reposts them to the main thread as notifier tasks.
 */
package app.network

import android.net.ConnectivityManager
import android.net.Network
import android.os.Handler
import android.os.Looper

class NetworkStateCallback(val monitor: NetworkMonitor) : ConnectivityManager.NetworkCallback() {
    val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Posting keeps listener calls off the connectivity callback thread.
     */
    override fun onAvailable(network: Network) {
        mainHandler.post(AvailableNotifier(monitor))
    }

    override fun onLost(network: Network) {
        mainHandler.post(LostNotifier(monitor))
    }
}
