package com.applovin.impl;

import od.ConfigStore;

/**
 * App code that R8 outlined into this package: the host resolver's key from the settings
 * (hxfile_api_key), read once the resolver it is meant for exists.
 */
public final class bx_2 {

    public static String d(ConfigStore configStore, Object resolver) {
        String key = configStore.loadConfig().getHxfileApiKey();
        resolver.getClass();
        return key;
    }
}
