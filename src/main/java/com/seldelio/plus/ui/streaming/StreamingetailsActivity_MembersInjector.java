/*
 * Writes dependencies into an already created StreamingetailsActivity through static setters, one
 * per field, each a plain assignment with no check. The setters share no state and may run in any
 * order, but each needs a non-null instance or it throws NullPointerException.
 */
package com.seldelio.plus.ui.streaming;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModelProvider;

import media.viewmodel.MediaRepository;

import od.AuthManager;
import od.ConfigStore;
import od.TokenStore;

/** A channel screen's field setters, one a field, that StreamingDetailsActivityInjector calls. */
public final class StreamingetailsActivity_MembersInjector {

    /**
     * Private and empty, so the class holds only static setters and is never instantiated.
     */
    private StreamingetailsActivity_MembersInjector() {
    }

    /**
     * Calling it again overwrites the factory set before.
     */
    public static void injectViewModelFactory(StreamingetailsActivity instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectSettingsManager(StreamingetailsActivity instance, ConfigStore settingsManager) {
        instance.settingsManager = settingsManager;
    }

    public static void injectSharedPreferences(StreamingetailsActivity instance, SharedPreferences sharedPreferences) {
        instance.sharedPreferences = sharedPreferences;
    }

    public static void injectMediaRepository(StreamingetailsActivity instance, MediaRepository mediaRepository) {
        instance.mediaRepository = mediaRepository;
    }

    public static void injectAuthManager(StreamingetailsActivity instance, AuthManager authManager) {
        instance.authManager = authManager;
    }

    public static void injectSettingReady(StreamingetailsActivity instance, Boolean settingReady) {
        instance.settingReady = settingReady;
    }

    public static void injectTokenManager(StreamingetailsActivity instance, TokenStore tokenManager) {
        instance.tokenManager = tokenManager;
    }
}
