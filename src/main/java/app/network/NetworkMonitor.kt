/*
 * Holds network listeners, notified in list order, plus the registered state callback and
 * connection action.
 */
package app.network

import android.content.Context

class NetworkMonitor(val context: Context) {
    var networkCallback: NetworkStateCallback? = null
    var connectionAction: ConnectionAction? = null

    interface NetworkListener {
        fun onNetworkAvailable()
    }

    val listeners = ArrayList<NetworkListener>()
}
