package app.playback;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import od.ConfigStore;

/**
 * The episode list fragment of the playback screens, missing from the first commit. Only what the
 * series screen's stream option listeners read of it is here: its activity and settings, through
 * its stream list and that list's rows.
 */
public class EpisodeFragment extends Fragment {
    public FragmentActivity activity;
    public ConfigStore configStore;

    /** The fragment's list of streams. */
    public static class StreamListAdapter {
        public final EpisodeFragment fragment;

        public StreamListAdapter(EpisodeFragment fragment) {
            this.fragment = fragment;
        }

        /** One row of the stream list. */
        public static class EpisodeFragmentHolder {
            public final StreamListAdapter adapter;

            public EpisodeFragmentHolder(StreamListAdapter adapter) {
                this.adapter = adapter;
            }
        }
    }
}
