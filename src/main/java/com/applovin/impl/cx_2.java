package com.applovin.impl;

import od.ConfigStore;

/**
<<<<<<< HEAD
 * R8 outline: whether the link resolver's key in the stored settings (hxfile_api_key) is empty.
 * The screens hand the key to the resolver only when it is set and not empty.
 */
public final class cx_2 {

    private cx_2() {
    }

    public static boolean e(ConfigStore store) {
        return store.loadConfig().getHxfileApiKey().isEmpty();
=======
 * App code that R8 outlined into this package: whether the host resolver's key in the settings
 * (hxfile_api_key) is empty. Callers check it for null first.
 */
public final class cx_2 {

    public static boolean e(ConfigStore configStore) {
        return configStore.loadConfig().getHxfileApiKey().isEmpty();
>>>>>>> movie4
    }
}
