package androidx.fragment.app;

import android.content.Context;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;

/**
 * App code that R8 outlined into this package: the cast session in use, or null when none.
 */
public final class k_2 {

    public static CastSession e(Context context) {
        return CastContext.getSharedInstance(context).getSessionManager().getCurrentCastSession();
    }
}
