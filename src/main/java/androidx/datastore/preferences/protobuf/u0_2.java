package androidx.datastore.preferences.protobuf;

import android.widget.Toast;

import toast.SafeToast;

/**
 * The app's listener for a toast the system refused to show (a bad window token, API 25): the
 * message is dropped and nothing else happens. (An R8 lambda class kept under this name.)
 */
public final class u0_2 implements SafeToast.BadTokenListener {

    @Override
    public void onBadTokenCaught(Toast toast) {
    }
}
