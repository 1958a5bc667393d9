package com.applovin.impl;

import app.model.show.Episode;

/**
 * App code that R8 outlined into this package: an episode's number as the player takes it
 * ("5" gives 5).
 */
public final class su_2 {

    public static Integer b(Episode episode) {
        return Integer.valueOf(Integer.parseInt(episode.getEpisodeNumber()));
    }
}
