package app.ui.listeners2;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.model.show.Episode;
import app.model.show.StreamSource;
import app.ui.AppUtils;
import od.ConfigStore;

/**
 * The episode list of an anime's details, missing from the first commit: its rows
 * (EpisodeViewHolder) and season picker (SectionHolder), whose play, stream choice, download,
 * resume and ad listeners in this package play or download an episode. Only what those listeners
 * read of it is here.
 */
public class EpisodeListFragment extends Fragment {
    public FragmentActivity activity;
    public Context context;
    public ConfigStore settings;
    public ConfigStore adController;

    /** Plays the episode's first video (the path after an ad, when no video was chosen). */
    public static void loadEpisode(EpisodeListFragment fragment, Episode episode) {
        AppUtils.playEpisode(fragment.context, episode.getVideos().get(0).getLink(), episode);
    }

    /** Downloads the episode's first download source. */
    public static void startEpisodeDownload(EpisodeListFragment fragment, Episode episode) {
        AppUtils.startDownload(fragment.context, episode.getDownloads().get(0).getLink(), null, fragment.settings, episode, true);
    }

    /** Plays the stream chosen in a picker. */
    public void onStreamChosen(Episode episode, String link, StreamSource source) {
        AppUtils.playEpisode(context, link, episode);
    }

    /** One episode row. */
    public static class EpisodeViewHolder {
        public final EpisodeListFragment fragment;
        /** The same fragment, under the name some of the row's listeners read. */
        public final EpisodeListFragment this$0;

        public EpisodeViewHolder(EpisodeListFragment fragment) {
            this.fragment = fragment;
            this.this$0 = fragment;
        }

        /** Plays the episode's video at position. */
        public void playEpisode(Episode episode, int position) {
            AppUtils.playEpisode(fragment.context, episode.getVideos().get(position).getLink(), episode);
        }

        /** A tap on the row's video at position. */
        public void onEpisodeClicked(Episode episode, int position) {
            playEpisode(episode, position);
        }

        /** A stream chosen in the row's sheet. */
        public void openStream(Episode episode, int position) {
            playEpisode(episode, position);
        }

        /** Downloads the episode's download source at index. */
        public void downloadEpisodeAfterAd(Episode episode, int index) {
            AppUtils.startDownload(fragment.context, episode.getDownloads().get(index).getLink(), null, fragment.settings, episode, true);
        }
    }

    /** The season picker of the list. */
    public static class SectionHolder {
        /** The fragment the picker's choice goes to (the decompiler's captured name). */
        public final EpisodeListFragment val$d;

        public SectionHolder(EpisodeListFragment fragment) {
            this.val$d = fragment;
        }
    }
}
