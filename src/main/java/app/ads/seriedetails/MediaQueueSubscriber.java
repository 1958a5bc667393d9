/*
 * Receives a CastSource from an RxJava stream and starts playback of the first video of its first
 * episode. When the server dialog setting is 1, the user picks a server from a list instead.
 * Otherwise the first video is routed by its flags to the embed player, a host link loader, a cast
 * queue popup or the activity's own playback. The subscription's Disposable is stored in the
 * activity's sourceDisposable field, and showQueuePopup2 builds cast media info and offers queue
 * actions for a connected session.
 */
package app.ads.seriedetails;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import app.model.show.Episode;
import app.model.show.StreamSource;
import cast.CastSource;
import com.seldelio.plus.R;
import com.seldelio.plus.data.local.entity.History;
import com.seldelio.plus.data.local.entity.Media;
import com.seldelio.plus.ui.player.activities.EmbedActivity;
import com.seldelio.plus.ui.seriedetails.SerieDetailsActivity;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.Session;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.images.WebImage;
import io.reactivex.disposables.Disposable;
import loader.AdDialogBuilder;
import timber.log.Timber;
import io.reactivex.Observer;
import androidx.appcompat.widget.PopupMenu;
import queue.QueueManager;

import org.jetbrains.annotations.NotNull;

/**
 * Observer that receives the stream sources of an episode and starts their playback.
 */
public final class MediaQueueSubscriber implements Observer {

    public final SerieDetailsActivity activity;
    /**
     * History and media are passed unchanged to the server list listener and to startPlayback.
     */
    public final History history;
    public final Media media;

    public MediaQueueSubscriber(
            History history,
            Media media,
            SerieDetailsActivity activity
    ) {
        this.activity = activity;
        this.history = history;
        this.media = media;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {
        // This overwrites any Disposable stored by an earlier subscription, and the earlier one is
        // not disposed here.
        activity.sourceDisposable = d;
    }

    @SuppressLint("StaticFieldLeak")
    @Override
    public void onNext(@NotNull Object source) {
        CastSource castSource = (CastSource) source;
        // position is fixed at 0 and serves as both the episode index and the video index. Only
        // the first episode is used, and outside the dialog only its first video. An empty episode
        // or video list throws IndexOutOfBoundsException.
        int position = 0;

        SerieDetailsActivity activity = this.activity;
        History history = this.history;
        Media media = this.media;
        // A config value of 1 shows a server picker. Any other value, such as 0, goes straight to
        // the first video.
        if (activity.settingsProvider.loadConfig().getServerDialogSelection() == 1) {

            String outputName;
            // The array has one entry per video of the first episode, each being String.valueOf of
            // that video's server. A null server therefore appears as the text "null".
            String[] listItem = new
                    String[((Episode) castSource.getEpisodes().get(position)).getVideos()
                    .size()];

            for (int i = 0; i < ((Episode) castSource.getEpisodes().get(position)).getVideos().size(); i++) {
                outputName = String.valueOf(
                        ((StreamSource) ((Episode) castSource.getEpisodes().get(position)).getVideos().get(i)).getServer()
                );
                listItem[i] = outputName;
            }

            AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.MyAlertDialogTheme);
            builder.setTitle(R.string.source_quality);
            builder.setCancelable(true);
            // StreamSourceClickListener resolves the tapped index and receives this subscriber,
            // the source, the history and the media.
            builder.setItems(listItem, new StreamSourceClickListener(this, castSource, history, media));

            builder.show();

        } else {

            // The checks run in this order: embed flag, then supported hosts, then cast session. A
            // video with both the embed and supported-hosts flags set to 1 opens the embed player.
            if (((StreamSource) ((Episode) castSource.getEpisodes().get(position)).getVideos().get(position)).getEmbed() == 1) {
                Intent gotoPlayer = new Intent(activity, EmbedActivity.class);
                // Only the link is sent to EmbedActivity, under the extra key "link".
                gotoPlayer.putExtra(
                        "link", ((StreamSource) ((Episode) castSource.getEpisodes().get(position)).getVideos().get(position)).getLink()
                );

                activity.startActivity(gotoPlayer);
            } else {

                if (((StreamSource) ((Episode) castSource.getEpisodes().get(position)).getVideos().get(position)).getSupportedHosts() == 1) {
                    AdDialogBuilder linkLoader = new AdDialogBuilder(activity);
                    // The listener is assigned before load is called, so it is in place when
                    // AdDialogBuilder reports the qualities resolved from the link.
                    linkLoader.listener = new QualitySelectionListener2(this, castSource);
                    linkLoader.load(((StreamSource) ((Episode) castSource.getEpisodes().get(position)).getVideos().get(position)).getLink());

                } else {
                    Session castSession = activity.castSession;

                    // A session that exists but is not connected falls through to local playback
                    // through startPlayback.
                    if (castSession != null && castSession.isConnected()) {
                        showQueuePopup2(
                                castSource,
                                ((StreamSource) ((Episode) castSource.getEpisodes().get(position)).getVideos().get(position)).getLink()
                        );

                    } else {
                        SerieDetailsActivity.startPlayback(activity, history, castSource, media);
                    }
                }
            }
        }
    }

    /**
     * Completion is ignored. A failed source fetch is logged and reported to the user.
     */
    @Override
    public void onError(@NotNull Throwable e) {
        Timber.tag("SerieDetailsActivity").e(e, "onError(): failed to load stream sources");
        Toast.makeText(activity, "Unable to load the stream sources", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {
    }

    /**
     * Show popup for adding to queue if active cast session is present
     *
     * @param source represents the media info to be added to the queue
     * @param link the stream link
     */
    public void showQueuePopup2(@NotNull CastSource source, String link) {
        // As in onNext, index 0 selects the first episode, and its name fills both the title and
        // the subtitle.
        int position = 0;

        MediaMetadata movieMetadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
        movieMetadata.putString(MediaMetadata.KEY_TITLE, ((Episode) source.getEpisodes().get(position)).getName());
        movieMetadata.putString(MediaMetadata.KEY_SUBTITLE, ((Episode) source.getEpisodes().get(position)).getName());
        // The stream link itself is used as the metadata image URI.
        movieMetadata.addImage(
                new WebImage(
                        Uri.parse(link)
                )
        );

        MediaInfo mediaInfo = new MediaInfo
                .Builder(link).setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                .setMetadata(movieMetadata)
                .build();

        SerieDetailsActivity activity = this.activity;

        // The session is looked up again through the shared CastContext instead of using
        // activity.castSession. Both must be connected for the popup to appear.
        CastSession castSession = CastContext
                .getSharedInstance(activity)
                .getSessionManager()
                .getCurrentCastSession();

        // Each early return only logs a warning, and the user sees neither a popup nor a message.
        if (castSession == null || !castSession.isConnected()) {
            Timber.tag("SerieDetailsActivity")
                    .w(
                            "showQueuePopup(): not connected to a cast device"
                    );
            return;
        }

        RemoteMediaClient remoteMediaClient = castSession.getRemoteMediaClient();

        if (remoteMediaClient == null) {
            Timber.tag("SerieDetailsActivity")
                    .w(
                            "showQueuePopup(): null RemoteMediaClient"
                    );
            return;
        }

        QueueManager queueManager = QueueManager.getInstance(activity);

        // The popup is anchored to the series title, not to the view that was tapped.
        PopupMenu popupMenu = new PopupMenu(activity, activity.binding.serieTitle);

        // A detached queue manager or an empty queue uses the detached menu. For example, an
        // attached manager with 3 queued items gets popup_add_to_queue.
        popupMenu.getMenuInflater().inflate(
                queueManager.detached || queueManager.queue.size() == 0
                        ? R.menu.detached_popup_add_to_queue : R.menu.popup_add_to_queue,
                popupMenu.getMenu()
        );
        // The item handler receives this subscriber, the built media info and the remote client
        // that was just checked for null.
        popupMenu.setOnMenuItemClickListener(new com.google.android.exoplayer2.analytics.b_2(
                this, mediaInfo, remoteMediaClient
        ));
        popupMenu.show();
    }

}
