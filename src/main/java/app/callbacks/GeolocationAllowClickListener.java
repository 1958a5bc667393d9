/*
 * Dialog button listener that passes the geolocation permission callback, the requesting origin,
 * the dialog and the pressed button index to cb_2$h.a. The constructor takes origin first and
 * callback second.
 */
package app.callbacks;

import android.content.DialogInterface;
import android.webkit.GeolocationPermissions;

import com.inmobi.media.cb_2$h;

public final class GeolocationAllowClickListener implements DialogInterface.OnClickListener {
    public final GeolocationPermissions.Callback callback;
    public final String origin;

    public GeolocationAllowClickListener(final String origin, final GeolocationPermissions.Callback callback) {
        this.callback = callback;
        this.origin = origin;
    }

    public void onClick(final DialogInterface dialog, final int which) {
        cb_2$h.a(callback,
                origin,
                dialog,
                which
        );
    }
}
