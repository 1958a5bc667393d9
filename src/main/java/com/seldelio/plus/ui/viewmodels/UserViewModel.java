/*
 * Holds the account's paging repository, the media repository and the stored settings for the
 * screens that read them. The constructor only stores the three values, and the class does no work
 * of its own.
 */
package com.seldelio.plus.ui.viewmodels;

import androidx.lifecycle.ViewModel;

import media.viewmodel.MediaPagingRepository;
import media.viewmodel.MediaRepository;

import od.ConfigStore;

/** The account's view model as the view-model map builds it (UserViewModel_Factory). */
public class UserViewModel extends ViewModel {
    public final MediaPagingRepository authRepository;
    public final MediaRepository mediaRepository;
    public final ConfigStore settingsManager;

    public UserViewModel(MediaPagingRepository authRepository, MediaRepository mediaRepository, ConfigStore settingsManager) {
        this.authRepository = authRepository;
        this.mediaRepository = mediaRepository;
        this.settingsManager = settingsManager;
    }
}
