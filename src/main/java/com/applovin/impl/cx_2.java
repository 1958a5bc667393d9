package com.applovin.impl;

import od.ConfigStore;

/**
 * R8 outline: whether the link resolver's key in the stored settings (hxfile_api_key) is empty.
 * The screens hand the key to the resolver only when it is set and not empty.
 */
public final class cx_2 {

    private cx_2() {
    }

    public static boolean e(ConfigStore store) {
        return store.loadConfig().getHxfileApiKey().isEmpty();
    }
}
