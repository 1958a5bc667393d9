/*
 * Receives the stream lookup result for one episode row and decides how to play it. onNext casts
 * the emitted object to CastSource and checks the first entry's enable flag. It then branches on
 * the loaded config: an embed page, a source-choice dialog, or direct playback. Direct playback
 * writes the episode's header and user agent into shared static fields and records the stream host
 * on the adapter. It then opens an embed page, the subtitle dialog, a cast queue popup when a cast
 * session is connected, or the player dialog. onError logs the failure and shows the same
 * not-available toast as a disabled stream.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.k_2;

import com.seldelio.plus.R;
import com.seldelio.plus.data.model.episode.LatestEpisodes;
import com.seldelio.plus.ui.player.activities.EmbedActivity;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaTrack;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.Session;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.images.WebImage;

import app.ui.Constants;
import queue.QueueManager;
import androidx.appcompat.widget.PopupMenu;
import timber.log.Timber;
import cast.CastSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class EpisodeSourceObserver implements Observer {

    /**
     * Row position, passed on to the source dialog listener and to the player dialog.
     */
    public final int position;
    public final LatestEpisodes episode;
    /**
     * View holder that issued the request; its adapter supplies the activity, the config store and
     * the streamHost field written below.
     */
    public final LatestEpisodesAdapter.EpisodeViewHolder owner;

    public EpisodeSourceObserver(
        LatestEpisodesAdapter.EpisodeViewHolder owner,
        LatestEpisodes episode,
        int position
    ) {
        this.owner = owner;
        this.episode = episode;
        this.position = position;
    }

    @Override
    public final void onError(@NotNull Throwable e) {
        // Any failure of the lookup ends here, so the user sees the same message whether the
        // request failed or the stream is disabled.
        Timber.e(e);
        Context context = owner.adapter.activity;
        Toast.makeText(
            context,
            context.getString(
                R.string.stream_is_currently_not_available_for_this_media
            ),
            Toast.LENGTH_SHORT
        ).show();
    }

    @Override
    public final void onNext(@NotNull Object o) {
        // The cast throws ClassCastException if the source emits anything other than a CastSource.
        CastSource stream = (CastSource) o;

        // Only the first entry of getEpisodes() is consulted, here and in every branch below; an
        // empty list throws IndexOutOfBoundsException. Any flag value other than 1 counts as
        // disabled.
        if (
            stream.getEpisodes().get(0).getEnableStream() != 1
        ) {
            Context context = owner.adapter.activity;
            Toast.makeText(
                context,
                context.getString(
                    R.string.stream_is_currently_not_available_for_this_media
                ),
                Toast.LENGTH_SHORT
            ).show();
        } else {
            // The getVidsrc() flag is checked before the server-selection flag, so when both are 1
            // the embed page wins; each check reads loadConfig() again.
            if (
                owner.adapter.config.loadConfig().getVidsrc() == 1
            ) {
                // Mixes sources: the imdb id and season come from the episode, the episode number
                // from the stream's first entry. For season 2 and entry episode 5 the query ends
                // in &season=2&episode=5.
                String url =
                    "https://vidsrc.xyz/embed/" +
                    "tv" +
                    "?imdb=" +
                    episode.getImdbId() +
                    "&season=" +
                    episode.getSeasonNumber() +
                    "&episode=" +
                    stream.getEpisodes().get(0).getEpisodeNumber();

                Timber.d(url);

                Intent intent = new Intent(
                    owner.adapter.activity,
                    EmbedActivity.class
                );
                intent.putExtra("link", url);
                owner.adapter.activity.startActivity(intent);
            } else if (
                owner.adapter.config.loadConfig().getServerDialogSelection() == 1
            ) {
                // One label per video of the first entry, in list order, so the index of a tapped
                // item equals that video's position in getVideos().
                String[] sources = new String[stream
                    .getEpisodes()
                    .get(0)
                    .getVideos()
                    .size()];
                for (int i = 0; i < stream.getEpisodes().get(0).getVideos().size(); i++) {
                    // String.valueOf turns a null server into the text "null" instead of failing.
                    sources[i] = String.valueOf(

                        stream.getEpisodes().get(0).getVideos().get(i).getServer()
                    );
                }

                AlertDialog.Builder builder = new AlertDialog.Builder(
                    owner.adapter.activity,
                    R.style.MyAlertDialogTheme
                );
                builder.setTitle(R.string.source_quality);
                // Cancelling just closes the dialog; playback starts only from an item tap handled
                // by EpisodeSourceDialogListener.
                builder.setCancelable(true);
                builder.setItems(
                    sources,
                    new EpisodeSourceDialogListener(
                        this,
                        stream,
                        episode,
                        position
                    )
                );
                builder.show();
            } else {
                // The header and user agent replace the shared static values only when they are
                // non-empty. Otherwise the earlier values are cleared.
                if (episode.getHeader() != null && !episode.getHeader().isEmpty()) {
                    Constants.header =
                        episode.getHeader();
                } else {
                    Constants.header = null;
                }
                if (episode.getUserAgent() != null && !episode.getUserAgent().isEmpty()) {
                    Constants.userAgent =
                        episode.getUserAgent();
                } else {
                    Constants.userAgent = null;
                }
                // Stored on the shared adapter, so the last episode handled here decides its value
                // for the whole list.
                owner.adapter.streamHost = episode.getStreamHost();

                // Embed mode is checked before subtitle support, so an embedded episode never
                // reaches the subtitle dialog.
                if (episode.getEmbed().equals("1")) {
                    // The embed, subtitle and cast paths all use the episode's own link; only the
                    // player dialog below takes the stream's first video link.
                    String movieLink = episode.getLink();

                    Intent intent = new Intent(
                        owner.adapter.activity,
                        EmbedActivity.class
                    );
                    intent.putExtra("link", movieLink);
                    owner.adapter.activity.startActivity(intent);
                } else if (episode.getSupportsSubtitles() == 1) {
                    LatestEpisodesAdapter.EpisodeViewHolder.showSubtitleDialog(
                        owner,
                        episode,
                        episode.getLink()
                    );
                } else {
                    Session castSession = k_2.e(
                        owner.adapter.activity
                    );
                    // Only an existing, connected session leads to casting; a missing or
                    // disconnected one falls through to the local player dialog.
                    if (castSession != null && castSession.isConnected()) {
                        CastSession castSession1 = k_2.e(
                            owner.adapter.activity
                        );
                        // The season is always prefixed with "S0", so season 3 episode 7 gives
                        // "S03E7 : " plus the name, and season 12 gives "S012E...".
                        String title =
                            "S0" +
                            episode.getSeasonNumber() +
                            "E" +
                            episode.getEpisodeNumber() +
                            " : " +
                            episode.getEpisodeName();
                        MediaMetadata movieMetadata = new MediaMetadata(
                            MediaMetadata.MEDIA_TYPE_MOVIE
                        );
                        movieMetadata.putString(
                            MediaMetadata.KEY_TITLE,
                            title
                        );
                        movieMetadata.putString(
                            MediaMetadata.KEY_SUBTITLE,
                            episode.getName()
                        );
                        movieMetadata.addImage(
                            new WebImage(
                                Uri.parse(
                                    episode.getImageUrl()
                                )
                            )
                        );
                        // The track list stays empty, so the media info carries no separate text
                        // or audio tracks.
                        final List<MediaTrack> tracks = new ArrayList<>();
                        // The episode link is the content URL sent to the receiver, marked as
                        // buffered rather than live.
                        MediaInfo mediaInfo = new MediaInfo.Builder(
                            episode.getLink()
                        )
                            .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                            .setMetadata(movieMetadata)
                            .setMediaTracks(tracks)
                            .build();
                        RemoteMediaClient remoteMediaClient = castSession1.getRemoteMediaClient();
                        // Without a remote client there is nothing to queue to, so only a warning
                        // is logged and no popup appears.
                        if (remoteMediaClient == null) {
                            Timber.tag("TAG").w("showQueuePopup(): null RemoteMediaClient");
                        } else {
                            QueueManager queueManager = QueueManager.getInstance(
                                owner.adapter.activity
                            );
                            final PopupMenu popup = new PopupMenu(

                                owner.adapter.activity,
                                owner.binding.playButton
                            );
                            // The add-to-queue menu is used only while the queue manager is
                            // attached and its queue is non-empty; an empty or detached queue gets
                            // the detached menu.
                            popup
                                .getMenuInflater()
                                .inflate(
                                    !queueManager.detached &&
                                    queueManager.queue.size() != 0
                                        ? R.menu.popup_add_to_queue
                                        : R.menu.detached_popup_add_to_queue,
                                    popup.getMenu()
                                );
                            // The listener receives the built media info and client, so whichever
                            // menu action is tapped applies to this episode.
                            popup.setOnMenuItemClickListener(
                                new CastQueueMenuListener3(
                                    owner,
                                    mediaInfo,
                                    remoteMediaClient
                                ));
                            popup.show();
                        }
                    } else {
                        // The link passed here is the first video of the stream's first entry; an
                        // empty video list throws IndexOutOfBoundsException.
                        LatestEpisodesAdapter.EpisodeViewHolder.showPlayerDialog(

                            owner,
                            episode,
                            position,
                            stream.getEpisodes().get(0).getVideos().get(0).getLink()
                        );
                    }
                }
            }
        }
    }

    @Override
    public final void onComplete() {}

    /**
     * The Disposable is not kept, so this observer has no way to cancel the request.
     */
    @Override
    public final void onSubscribe(@NotNull Disposable d) {
        // ignored
    }
}
