package com.applovin.impl.sdk.ad;

import com.seldelio.plus.data.model.media.Resume;

/**
 * App code that R8 outlined into this package: the time left to watch from a resume point, in
 * milliseconds (the duration less the saved position).
 */
public final class l_2 {

    public static long c(Resume resume, int duration) {
        return (long) duration - resume.getResumePosition().intValue();
    }
}
