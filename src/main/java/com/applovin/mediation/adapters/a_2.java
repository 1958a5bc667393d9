package com.applovin.mediation.adapters;

/**
 * App code that R8 outlined into this package: an embed link is the embed base followed by the
 * title's path and query.
 */
public final class a_2 {

    public static String a(String base, String path) {
        return base + path;
    }
}
