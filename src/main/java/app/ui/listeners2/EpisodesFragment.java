package app.ui.listeners2;

import android.content.Context;

import androidx.fragment.app.Fragment;

import app.model.show.Episode;
import app.model.show.StreamSource;
import app.ui.AppUtils;
import od.ConfigStore;

/**
 * The episodes of a series' season, missing from the first commit. Only what the download sheet's
 * listeners in this package read of it is here: its season row (SectionHolder) downloads a chosen
 * quality of an episode.
 */
public class EpisodesFragment extends Fragment {
    public Context context;
    public ConfigStore configStore;

    /** A season row. */
    public static class SectionHolder {
        public final EpisodesFragment fragment;

        public SectionHolder(EpisodesFragment fragment) {
            this.fragment = fragment;
        }

        /** Downloads the episode from the quality link chosen for its video at position. */
        public void startEpisodeDownload(int position, String link, Episode episode, StreamSource video) {
            AppUtils.startDownload(fragment.context, link, null, fragment.configStore, episode, true);
        }
    }
}
