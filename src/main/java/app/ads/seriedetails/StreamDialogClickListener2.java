/*
 * Reacts to the user picking a quality from a list dialog for an episode. If a Google Cast session
 * is connected, the chosen link is cast through the comments controller holder. Otherwise the
 * config's stream player setting chooses between a bottom sheet of player options and direct
 * playback with the first video source. Each sheet row gets a click listener carrying the owner,
 * the episode, the stream list and the picked position, so the final choice runs through the same
 * holder.
 */
package app.ads.seriedetails;

import app.ui.DialogDismissListener;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import app.model.show.Episode;
import app.model.show.StreamSource;
import app.quality.QualityItem;
import app.ui.listeners2.ExternalPlayerClickListener2;

import com.applovin.impl.jy_2;
import com.applovin.impl.ny_2;
import com.seldelio.plus.R;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.SessionManager;

import java.util.ArrayList;


public final class StreamDialogClickListener2 implements DialogInterface.OnClickListener {
    public final Episode media;
    /**
     * Passed on as the episode index to playEpisode; the quality itself is selected by the which
     * argument.
     */
    public final int position;
    public final QualitySelectionListener owner;
    /**
     * QualityItem entries, indexed by the which value the list dialog reports.
     */
    public final ArrayList streams;

    public StreamDialogClickListener2(QualitySelectionListener owner, Episode media, ArrayList streams, int position) {
        this.owner = owner;
        this.media = media;
        this.streams = streams;
        this.position = position;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        QualitySelectionListener listener = this.owner;
        listener.getClass();
        CastContext castContext = CastContext.getSharedInstance();
        SessionManager sessionManager = castContext.getSessionManager();
        CastSession session = sessionManager.getCurrentCastSession();
        Episode media = this.media;
        ArrayList streams = this.streams;
        CommentsController.AdRewardHandler holder = listener.holder;
        // A session that exists but is not connected is treated like no session and falls through
        // to local playback.
        if (session == null || !session.isConnected()) {
            int playerType = holder.commentsController.configStore.loadConfig().getStreamPlayer();
            int index = this.position;
            if (playerType == 1) {
                Dialog streamDialog = new Dialog(holder.commentsController.context);
                Window window = ny_2.c(streamDialog, 1, R.layout.dialog_bottom_stream, false);
                WindowManager.LayoutParams layoutParams = androidx.activity.b_2.d(window, 0);
                jy_2.b(streamDialog, layoutParams);
                // Gravity 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, stretching the sheet across
                // the window from the bottom.
                layoutParams.gravity = 80;
                layoutParams.width = -1;
                layoutParams.height = -1;
                LinearLayout vlc = (LinearLayout) streamDialog.findViewById(R.id.vlc);
                LinearLayout mxPlayer = (LinearLayout) streamDialog.findViewById(R.id.mxPlayer);
                LinearLayout easyPlexPlayer = (LinearLayout) streamDialog.findViewById(R.id.easyplexPlayer);
                LinearLayout webCast = (LinearLayout) streamDialog.findViewById(R.id.webCast);
                // which, not position, selects the quality for every row; only the row built with
                // ExternalPlayerClickListener also receives position.
                vlc.setOnClickListener(new ExternalPlayerClickListener2(listener,streams, which, media, streamDialog, 1));
                mxPlayer.setOnClickListener(new PlayRewardClickListener(which, streamDialog, streams, media, listener));
                webCast.setOnClickListener(new WebCastOptionClickListener(which, streamDialog, streams, media, listener));
                easyPlexPlayer.setOnClickListener(new ExternalPlayerClickListener(listener, media, index, streams, which, streamDialog));
                streamDialog.show();
                streamDialog.getWindow().setAttributes(layoutParams);
                streamDialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(streamDialog,1));
                streamDialog.show();
                streamDialog.getWindow().setAttributes(layoutParams);
            } else {
                String str = ((QualityItem) streams.get(which)).link;
                // Direct play pairs the chosen link with the episode's first video source; an
                // empty video list throws here.
                StreamSource streamSource = (StreamSource) media.getVideos().get(0);
                holder.playEpisode(index, str, media, streamSource);
            }
        } else {
            // Casting uses the picked link and the current session, and the stream player setting
            // is not read.
            holder.castEpisode(media, session, ((QualityItem) streams.get(which)).link);
        }
    }
}
