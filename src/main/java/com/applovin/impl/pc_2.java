package com.applovin.impl;

import android.util.Log;

/**
 * App code that R8 outlined into this package: a debug log line under the given tag.
 */
public final class pc_2 {

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }
}
