package app.listeners;

import androidx.fragment.app.FragmentActivity;

/**
 * The episodes list of a series' card, missing from the first commit. Only what its rows' player
 * choice (app.ui.listeners2.MxPlayerClickListener type 1) reads is here: the screen it is shown in.
 */
public class MediaEpisodesAdapter {
    public FragmentActivity activity;

    /** One row of the list, with the adapter that made it. */
    public static class EpisodeCallbacks {
        public final MediaEpisodesAdapter adapter;

        public EpisodeCallbacks(MediaEpisodesAdapter adapter) {
            this.adapter = adapter;
        }
    }
}
