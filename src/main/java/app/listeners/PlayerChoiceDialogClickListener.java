/*
 * Acts on a pick from a dialog of quality links in one of two contexts. Mode 0 serves a
 * latest-episodes row. With no connected cast session, it either opens a bottom sheet of player
 * choices or plays the chosen link at once, depending on the config's stream-source-dialog flag.
 * With a connected session, it shows the cast queue popup for that link. Mode 1 serves the
 * player's options: it restarts the current media on the chosen link and closes the options
 * navigator.
 */
package app.listeners;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.WindowManager;
import android.widget.LinearLayout;

import app.player.options.PlayerOptionsHandler;
import app.player.options.PlayerOptionsListener;
import app.quality.QualityItem;
import loader.AdDialogBuilder.AdDialogAdapter;
import com.applovin.impl.jy_2;
import com.applovin.impl.ny_2;
import com.seldelio.plus.R;
import com.seldelio.plus.data.model.episode.LatestEpisodes;
import com.seldelio.plus.ui.player.activities.SeldeLioMainPlayer;
import app.ui.DialogDismissListener;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.Session;

import java.util.ArrayList;

import extras.IntentExtras;
import sources.MediaSource;

/**
 * Handles a pick from a list of quality links. which is the chosen row and indexes links, whose
 * entries must be QualityItem. The EpisodeCastCallback constructor sets mode 0; the
 * PlayerOptionsListener constructor sets mode 1.
 */
public final class PlayerChoiceDialogClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    /**
     * This is typed as AdDialogAdapter for both callers. onClick casts it to EpisodeCastCallback
     * in mode 0 and to PlayerOptionsListener otherwise.
     */
    public final AdDialogAdapter owner;
    /**
     * This holds a LatestEpisodes in mode 0 and a MediaSource in mode 1, matching the constructor
     * used.
     */
    public final Object episode;
    public final ArrayList links;

    public PlayerChoiceDialogClickListener(PlayerOptionsListener owner, ArrayList links, MediaSource episode) {
        this.mode = 1;
        this.owner = owner;
        this.links = links;
        this.episode = episode;
    }

    public PlayerChoiceDialogClickListener(EpisodeCastCallback owner, LatestEpisodes episode, ArrayList links) {
        this.mode = 0;
        this.owner = owner;
        this.episode = episode;
        this.links = links;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        LinearLayout mxPlayer;
        switch (mode) {
            case 0:
                EpisodeCastCallback callback = (EpisodeCastCallback) owner;
                LatestEpisodesAdapter.EpisodeViewHolder manager = callback.holder;
                Session session = androidx.fragment.app.k_2.e(manager.adapter.activity);
                LatestEpisodes obj = (LatestEpisodes) episode;
                ArrayList list = links;
                // A missing session and a disconnected one both count as not casting.
                if (session == null || !session.isConnected()) {
                    LatestEpisodesAdapter mediaFragment = manager.adapter;
                    // Flag value 1 opens the sheet. Any other value skips the sheet and plays
                    // straight away.
                    if (mediaFragment.config.loadConfig().getStreamSourceDialog() == 1) {
                        Dialog dialog1 = new Dialog(mediaFragment.activity);
                        WindowManager.LayoutParams params = androidx.activity.b_2.d(ny_2.c(dialog1, 1, R.layout.dialog_bottom_stream, false), 0);
                        jy_2.b(dialog1, params);
                        params.gravity = 80;
                        params.width = -1;
                        params.height = -1;
                        LinearLayout vlcPlayer = (LinearLayout) dialog1.findViewById(R.id.vlc);
                        mxPlayer = (LinearLayout) dialog1.findViewById(R.id.mxPlayer);
                        LinearLayout easyplexPlayer = (LinearLayout) dialog1.findViewById(R.id.easyplexPlayer);
                        LinearLayout webCast = (LinearLayout) dialog1.findViewById(R.id.webCast);
                        // Each option gets which, the sheet, the episode, the links and the
                        // callback, so each can look up the same chosen entry.
                        vlcPlayer.setOnClickListener(new EpisodeLinkClickListener(which, dialog1, obj, list, callback));
                        mxPlayer.setOnClickListener(new DialogActionClickListener2(which, dialog1, obj, list, callback));
                        webCast.setOnClickListener(new OptionsClickListener(callback, list, which, obj, dialog1, 0));
                        easyplexPlayer.setOnClickListener(new DialogClickListener(which, dialog1, obj, list, callback));
                        dialog1.show();
                        dialog1.getWindow().setAttributes(params);
                        // The close button gets a dismiss listener with mode 2.
                        dialog1.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog1, 2));
                        dialog1.show();
                        dialog1.getWindow().setAttributes(params);
                        break;
                    } else {
                        // which only selects the link, and playEpisode receives 0 as its first
                        // argument.
                        manager.playEpisode(0, obj, ((QualityItem) list.get(which)).link);
                        break;
                    }
                } else {
                    // On a connected session the link goes to the cast queue popup. The session
                    // must be a CastSession for this cast to succeed.
                    LatestEpisodesAdapter.EpisodeViewHolder.showCastQueuePopup(manager, obj, (CastSession) session, ((QualityItem) list.get(which)).link);
                    break;
                }
            // Every path of mode 0 ends in break, so only modes other than 0 reach this branch.
            default:
                PlayerOptionsHandler.Callback callback2 = ((PlayerOptionsListener) owner).callback;
                PlayerOptionsHandler handler = callback2.outer;
                // The same media as what plays, from the link chosen in links at which, with the
                // HLS flag of the source it was resolved from.
                IntentExtras m = ((SeldeLioMainPlayer) handler.player).currentMedia;
                // Only the link and the HLS flag differ from m. Every other argument is copied
                // from m in the same position.
                IntentExtras create = IntentExtras.create(m.mediaId, m.subtitle, m.server, m.type, m.title, ((QualityItem) this.links.get(which)).link, m.image, m.subtitleMimeType, m.episodeNumber, m.seasonId, m.episodeId, m.seasonNumber, m.episodeName, m.seasonName, m.position, m.episodeTmdbId, m.premium, ((MediaSource) this.episode).getHls(), m.backdrop, m.poster, m.startTime, m.endTime, m.sourceKey, m.mediaName, m.voteAverage, m.drmUuid, m.drmLicenceUri, m.drm);
                // This is assigned before startPlayback, so the handler and the player hold the
                // same new extras.
                handler.extras = create;
                ((SeldeLioMainPlayer) handler.player).startPlayback(create);
                // The navigator closes only after playback has been restarted.
                handler.navigator.close();
                break;
        }
    }
}
