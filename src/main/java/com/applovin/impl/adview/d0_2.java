package com.applovin.impl.adview;

import android.os.Bundle;

import od.ConfigStore;

/**
 * App code that R8 outlined into this package: puts the user agent from the server's settings
 * into the header bundle handed to an external player, under the given header name.
 */
public final class d0_2 {

    public static void d(ConfigStore settings, Bundle headers, String name) {
        headers.putString(name, settings.loadConfig().getUserAgent());
    }
}
