package com.applovin.impl;

import od.ConfigStore;

/**
 * App code that R8 outlined into this package: whether the host resolver's key in the settings
 * (hxfile_api_key) is empty. Callers check it for null first.
 */
public final class cx_2 {

    public static boolean e(ConfigStore configStore) {
        return configStore.loadConfig().getHxfileApiKey().isEmpty();
    }
}
