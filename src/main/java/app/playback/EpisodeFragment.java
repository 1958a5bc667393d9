package app.playback;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaLoadOptions;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.images.WebImage;
import com.seldelio.plus.data.local.entity.History;
import com.seldelio.plus.data.local.entity.Media;
import app.model.show.Episode;
import com.seldelio.plus.ui.player.cast.ExpandedControlsActivity;

import cast.CastSource;
import loader.AdDialogBuilder;
import od.ConfigStore;
import timber.log.Timber;

/**
 * The episode list fragment of the playback screens, missing from the first commit: its stream
 * list of watched titles (each row keeps its history entry), whose option listeners resolve a
 * row's sources and play or cast the chosen one. Only what those listeners read of it is here.
 */
public class EpisodeFragment extends Fragment {
    public FragmentActivity activity;
    /** The context its rows open screens and dialogs with (app.ui.browse.ClickHandler 0, StreamPickerListener). */
    public Context context;
    public ConfigStore configStore;
    /** The resolver of the row whose supported-host source is being opened. */
    public AdDialogBuilder adBuilder;

    /**
     * Casts an episode's chosen link to the connected receiver and opens the cast controls; the
     * title is the series' name from the history entry.
     */
    public static void castEpisode(EpisodeFragment fragment, CastSource source, String link,
                                   CastSession session, History history) {
        Episode episode = (Episode) source.getEpisodes().get(0);
        MediaMetadata metadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
        metadata.putString(MediaMetadata.KEY_TITLE, history.getSerieName());
        metadata.putString(MediaMetadata.KEY_SUBTITLE, episode.getName());
        if (episode.getStillPath() != null) {
            metadata.addImage(new WebImage(Uri.parse(episode.getStillPath())));
        }
        load(fragment.activity, session, new MediaInfo.Builder(link).setMetadata(metadata).build());
    }

    static void load(Context context, CastSession session, MediaInfo mediaInfo) {
        RemoteMediaClient client = session.getRemoteMediaClient();
        if (client == null) {
            Timber.tag("TAG").d("cast: null RemoteMediaClient");
            return;
        }
        client.load(mediaInfo, new MediaLoadOptions.Builder().setAutoplay(true).build());
        context.startActivity(new Intent(context, ExpandedControlsActivity.class));
    }

    /** The fragment's list of streams. */
    public static class StreamListAdapter {
        public final EpisodeFragment fragment;

        public StreamListAdapter(EpisodeFragment fragment) {
            this.fragment = fragment;
        }

        /** Casts a movie's chosen link to the connected receiver and opens the cast controls. */
        public static void castMedia(StreamListAdapter adapter, CastSession session, String link, Media media) {
            MediaMetadata metadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
            metadata.putString(MediaMetadata.KEY_TITLE, media.getTitle());
            if (media.getPosterPath() != null) {
                metadata.addImage(new WebImage(Uri.parse(media.getPosterPath())));
            }
            load(adapter.fragment.activity, session, new MediaInfo.Builder(link).setMetadata(metadata).build());
        }

        /**
         * Plays a watched series' episode (the source's episode at position) from its chosen link
         * in the app's player (app.ui.playlist.PlayerOptionClickListener's in-app option); history
         * is the row's entry the episode continues.
         */
        public static void playStream(StreamListAdapter adapter, CastSource source, History history,
                                      int position, String link) {
            app.ui.AppUtils.playEpisode(adapter.fragment.activity, link, source.getEpisodes().get(position));
        }

        /** One row of the stream list: a watched title with its history entry. */
        public static class EpisodeFragmentHolder {
            public final StreamListAdapter adapter;
            public final History history;

            public EpisodeFragmentHolder(StreamListAdapter adapter, History history) {
                this.adapter = adapter;
                this.history = history;
            }
        }
    }
}
