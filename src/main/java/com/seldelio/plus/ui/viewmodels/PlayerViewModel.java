package com.seldelio.plus.ui.viewmodels;

import androidx.lifecycle.ViewModel;

import media.viewmodel.MediaRepository;
import media.viewmodel.MediaSearchRepository;

/**
 * The player's view model as the component's view model map builds it: the media repository and
 * the anime repository it reads through.
 */
public class PlayerViewModel extends ViewModel {

    public final MediaRepository mediaRepository;

    public final MediaSearchRepository animeRepository;

    public PlayerViewModel(MediaRepository mediaRepository, MediaSearchRepository animeRepository) {
        this.mediaRepository = mediaRepository;
        this.animeRepository = animeRepository;
    }
}
