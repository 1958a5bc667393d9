/*
 * Asks GoogleApiAvailability whether Google Play services can be used with the given activity,
 * logs the returned status code through Timber when it is anything but SUCCESS, and reports only
 * SUCCESS as available.
 */
package app.google.services;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

public final class GooglePlayServicesChecker
{
    public static boolean isAvailable(@NonNull final FragmentActivity activity) {
        final int errorCode = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(activity);

        if (errorCode != ConnectionResult.SUCCESS) {
            timber.log.Timber.d("Google Api services not available: status code: %s", new Object[]{errorCode});
            return false;
        }
        return true;
    }
}
