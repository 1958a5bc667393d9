package com.applovin.impl;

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
    }
}
