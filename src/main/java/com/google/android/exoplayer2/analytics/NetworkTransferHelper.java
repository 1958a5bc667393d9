/*
 * Two static pass-throughs: one sets the network transfer duration in milliseconds on a
 * PlaybackMetrics builder, the other asks PackageManager for a package's checksums.
 */
package com.google.android.exoplayer2.analytics;

import android.content.pm.PackageManager;
import android.media.metrics.PlaybackMetrics;


import java.security.cert.CertificateEncodingException;
import java.util.ArrayList;

public final class NetworkTransferHelper {
    public static void requestChecksums(PackageManager packageManager, String str, ArrayList arrayList, PackageManager.OnChecksumsReadyListener listener) throws PackageManager.NameNotFoundException, CertificateEncodingException {
        // Split APKs are excluded, 8 is passed as the fixed required-type value, and results
        // arrive later through the listener rather than as a return value.
        packageManager.requestChecksums(str, false, 8, arrayList, listener);
    }

    public static void applyNetworkTransferDurationMillis(PlaybackMetrics.Builder builder, long j) {
        builder.setNetworkTransferDurationMillis(j);
    }
}
