/*
 * Reacts to a pick in the stream source list of a latest-episode entry; which indexes the videos
 * of the first episode of the stored CastSource. The chosen StreamSource's header and user agent
 * go into the static Constants fields, and the adapter's streamHost is set from the episode. One
 * of four paths then runs: embedded links open EmbedActivity, and sources flagged with supported
 * hosts go to the subtitle dialog. Otherwise a connected cast session leads to the cast queue
 * popup, and no connected session leads to the player dialog.
 */
package app.listeners;

import android.content.DialogInterface;
import android.content.Intent;

import androidx.fragment.app.k_2;
import app.model.show.Episode;
import app.model.show.StreamSource;
import cast.CastSource;
import app.ui.Constants;
import com.seldelio.plus.data.model.episode.LatestEpisodes;
import com.seldelio.plus.ui.player.activities.EmbedActivity;
import com.google.android.gms.cast.framework.CastSession;

public final class EpisodeSourceDialogListener implements DialogInterface.OnClickListener {
    public final EpisodeSourceObserver observer;
    public final CastSource castSource;
    public final LatestEpisodes episode;
    /**
     * Used only on the local player path, where it is handed to showPlayerDialog.
     */
    public final int position;

    public EpisodeSourceDialogListener(EpisodeSourceObserver observer, CastSource castSource, LatestEpisodes episode,
            int position) {


        this.observer = observer;
        this.castSource = castSource;
        this.episode = episode;
        this.position = position;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Every lookup below reads getEpisodes().get(0).getVideos().get(which), so the source must
        // hold at least one episode whose video list covers the index which.
        EpisodeSourceObserver sourceObserver = this.observer;
        CastSource source = this.castSource;
        // Header and user agent are copied into the shared Constants fields only when non-null and
        // non-empty. Otherwise the values from an earlier selection are cleared.
        if (((StreamSource) ((Episode) source.getEpisodes().get(0)).getVideos()
                .get(which)).getHeader() != null
                && !((StreamSource) ((Episode) source.getEpisodes()
                .get(0)).getVideos()
                .get(which)).getHeader()
                .isEmpty()) {
            Constants.header = ((StreamSource) ((Episode) source.getEpisodes()
                    .get(0)).getVideos()
                    .get(which)).getHeader();
        } else {
            Constants.header = null;
        }

        if (((StreamSource) ((Episode) source.getEpisodes().get(0)).getVideos()
                .get(which)).getUserAgent() != null && !((StreamSource) ((Episode) source.getEpisodes()
                .get(0)).getVideos().get(which)).getUserAgent().isEmpty()) {
            Constants.userAgent = ((StreamSource) ((Episode) source.getEpisodes()
                    .get(0)).getVideos().get(which)).getUserAgent();
        } else {
            Constants.userAgent = null;
        }

        LatestEpisodes latestEpisode = this.episode;
        LatestEpisodesAdapter.EpisodeViewHolder holder = sourceObserver.owner;
        LatestEpisodesAdapter adapter = holder.adapter;
        // streamHost is written on the adapter before any branch, so it is set whichever path
        // runs.
        adapter.streamHost = latestEpisode.getStreamHost();
        // The branch order matters: embed == 1 wins even if getSupportedHosts() is also 1, and
        // casting or local play is reached only when neither flag equals 1.
        if (((StreamSource) ((Episode) source.getEpisodes()
                .get(0)).getVideos().get(which)).getEmbed() == 1) {
            String embedLink = ((StreamSource) ((Episode) source.getEpisodes().get(0)).getVideos()
                    .get(which)).getLink();
            Intent intent = new Intent(adapter.activity, EmbedActivity.class);
            // EmbedActivity gets the raw link under the "link" extra.
            intent.putExtra("link", embedLink);
            adapter.activity.startActivity(intent);
        } else if (((StreamSource) ((Episode) source.getEpisodes().get(0)).getVideos()
                .get(which)).getSupportedHosts() == 1) {
            LatestEpisodesAdapter.EpisodeViewHolder.showSubtitleDialog(holder, latestEpisode,
                    ((StreamSource) ((Episode) source.getEpisodes()
                    .get(0)).getVideos()
                    .get(which)).getLink());
        } else {
            CastSession castSession = k_2.e(adapter.activity);
            // A session that exists but is not connected is treated like no session and falls
            // through to the player dialog.
            if ((castSession != null) && (castSession.isConnected())) {
                LatestEpisodesAdapter.EpisodeViewHolder.showCastQueuePopup(holder, latestEpisode, castSession,
                        ((StreamSource) ((Episode) source.getEpisodes()
                        .get(0)).getVideos()
                        .get(which)).getLink());
            } else {
                String streamLink = ((StreamSource) ((Episode) source.getEpisodes().get(0)).getVideos()
                        .get(which)).getLink();
                int episodePosition = this.position;
                LatestEpisodesAdapter.EpisodeViewHolder.showPlayerDialog(holder, latestEpisode, episodePosition,
                        streamLink);
            }
        }
    }
}
