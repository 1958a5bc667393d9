package com.google.android.exoplayer2.video;

import java.util.Optional;

/**
 * App code that R8 outlined into this package: the found element, or null when there is none.
 */
public final class a_2 {

    public static Object b(Optional<?> found) {
        return found.orElse(null);
    }
}
