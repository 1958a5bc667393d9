package com.applovin.impl;

<<<<<<< HEAD
import loader.AdDialogBuilder;

import od.ConfigStore;

/**
 * R8 outline: the link resolver's key from the stored settings (hxfile_api_key), for the
 * resolver the screen has just made.
 */
public final class bx_2 {

    private bx_2() {
    }

    public static String d(ConfigStore store, AdDialogBuilder resolver) {
        return store.loadConfig().getHxfileApiKey();
=======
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
>>>>>>> movie4
    }
}
