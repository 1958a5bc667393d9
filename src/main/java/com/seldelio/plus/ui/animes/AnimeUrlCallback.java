package com.seldelio.plus.ui.animes;

import loader.AdDialogBuilder;

/**
 * What the host resolver tells about an anime episode's video, with the play observer (its
 * screen, history and media) the chosen quality is played for. AnimeUrlFallbackCallback is the one
 * the screen uses.
 */
public abstract class AnimeUrlCallback implements AdDialogBuilder.AdDialogAdapter {
    public final AnimeDetailsActivity.PlaybackSourceObserver detailsHolder;

    protected AnimeUrlCallback(AnimeDetailsActivity.PlaybackSourceObserver detailsHolder) {
        this.detailsHolder = detailsHolder;
    }
}
