package app.network

import android.net.ConnectivityManager
import android.net.Network
import android.os.Handler
import android.os.Looper
import com.applovin.impl.j30
import com.applovin.impl.mediation.ads.d_2

class NetworkStateCallback(val monitor: NetworkMonitor) : ConnectivityManager.NetworkCallback() {
    val mainHandler = Handler(Looper.getMainLooper())

    /**
     * ConnectivityManager calls these off the main thread. Posting to the main looper moves each
     * event onto it.
     */
    override fun onAvailable(network: Network) {
        mainHandler.post(d_2(monitor, 4))
    }

    override fun onLost(network: Network) {
        mainHandler.post(j30(monitor, 8))
    }
}
