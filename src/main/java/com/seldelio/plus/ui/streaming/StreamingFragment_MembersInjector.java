/*
 * Writes each dependency it is given into the matching public field of a StreamingFragment,
 * unchanged and unchecked; the setters share no state and can run in any order, but all run before
 * the fragment creates its view.
 */
package com.seldelio.plus.ui.streaming;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModelProvider;

import media.viewmodel.MediaRepository;

import od.AuthManager;
import od.ConfigStore;
import od.TokenStore;

/** The live TV tab's field setters, one a field, that StreamingFragmentInjector calls. */
public final class StreamingFragment_MembersInjector {

    /**
     * The private constructor means no instance is made; only the static setters are used.
     */
    private StreamingFragment_MembersInjector() {
    }

    /**
     * onCreateView passes this factory to ViewModelProvider to get the StreamingGenresViewModel,
     * so it must be set first.
     */
    public static void injectViewModelFactory(StreamingFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    /**
     * A repeated call overwrites the earlier value.
     */
    public static void injectSettingsManager(StreamingFragment instance, ConfigStore settingsManager) {
        instance.settingsManager = settingsManager;
    }

    public static void injectPreferences(StreamingFragment instance, SharedPreferences preferences) {
        instance.preferences = preferences;
    }

    public static void injectMediaRepository(StreamingFragment instance, MediaRepository mediaRepository) {
        instance.mediaRepository = mediaRepository;
    }

    public static void injectAuthManager(StreamingFragment instance, AuthManager authManager) {
        instance.authManager = authManager;
    }

    public static void injectTokenManager(StreamingFragment instance, TokenStore tokenManager) {
        instance.tokenManager = tokenManager;
    }
}
