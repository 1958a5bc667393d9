package com.applovin.impl;

import app.model.show.Episode;

/**
 * App code that R8 outlined into this package: an episode's number as an Integer ("3" gives 3),
 * or null when it has none.
 */
public final class su_2 {

    public static Integer b(Episode episode) {
        String number = episode.getEpisodeNumber();
        return number == null ? null : Integer.valueOf(number.trim());
    }
}
