/*
 * Two static pass-throughs: one sets the played video frame count on a PlaybackMetrics builder,
 * the other requests a package's checksums from PackageManager.
 */
package com.google.android.exoplayer2.analytics;

import android.content.pm.PackageManager;
import android.media.metrics.PlaybackMetrics;


import java.security.cert.CertificateEncodingException;
import java.util.ArrayList;

public final class VideoFramesPlayedHelper {
    public static void requestChecksums(PackageManager packageManager, String str, ArrayList arrayList, PackageManager.OnChecksumsReadyListener listener) throws PackageManager.NameNotFoundException, CertificateEncodingException {
        // Split APKs are excluded and 8 is passed as the fixed required-type value; results come
        // back through the listener.
        packageManager.requestChecksums(str, false, 8, arrayList, listener);
    }

    public static void applyVideoFramesPlayed(PlaybackMetrics.Builder builder, int i) {
        builder.setVideoFramesPlayed(i);
    }
}
