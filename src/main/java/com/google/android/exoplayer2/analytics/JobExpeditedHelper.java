/*
 * Static pass-through that sets the expedited flag to true on a JobInfo builder.
 */
package com.google.android.exoplayer2.analytics;

import android.app.job.JobInfo;

public final class JobExpeditedHelper {
    public static void markExpedited(JobInfo.Builder builder) {
        builder.setExpedited(true);
    }
}
