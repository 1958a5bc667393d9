package com.applovin.impl;

/**
 * App code that R8 outlined into this package: the page key before the given one.
 */
public final class fv_2 {

    public static Integer d(Integer key, int step) {
        return Integer.valueOf(key.intValue() - step);
    }
}
