/*
 * Forwards each failed API client connection result to q6_2.a unchanged, and keeps no state of its
 * own.
 */
package app.callbacks;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.inmobi.media.q6_2;

public final class ConnectionFailureListener implements GoogleApiClient.OnConnectionFailedListener {
    public void onConnectionFailed(ConnectionResult connectionResult) {
        q6_2.a(connectionResult);
    }
}
