package app.listeners;

import app.playback.EpisodeFragment;
import loader.AdDialogBuilder;

/**
 * The resolver's answer for a row of an episode list (EpisodeFragment.EpisodeCallbacks
 * .EpisodeLoadCallbacks, which extends this) as the row's player sheet names it.
 */
public abstract class MediaPresenter implements AdDialogBuilder.AdDialogAdapter {
    public final EpisodeFragment.EpisodeCallbacks callbacks;
    /** The same row, under the name some of the sheet's options read. */
    public final EpisodeFragment.EpisodeCallbacks episodeHolder;

    protected MediaPresenter(EpisodeFragment.EpisodeCallbacks callbacks) {
        this.callbacks = callbacks;
        this.episodeHolder = callbacks;
    }
}
