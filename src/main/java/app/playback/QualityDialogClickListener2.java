/*
 * Handles a pick in an episode's quality list dialog, where which selects the QualityItem whose
 * link is used. If a cast session is connected, the link is cast together with the history entry.
 * Otherwise the config's stream source dialog setting decides: 1 opens a bottom sheet with vlc,
 * mxPlayer, easyplexPlayer and webCast rows, and any other value plays the link at once. Activity
 * and config are always reached through handler.owner.adapter.fragment.
 */
package app.playback;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.applovin.impl.jy_2;
import com.applovin.impl.ny_2;
import com.seldelio.plus.R;
import com.seldelio.plus.data.local.entity.History;
import com.google.android.gms.cast.framework.CastSession;

import java.util.ArrayList;

import app.ads.seriedetails.EpisodeOptionClickListener;
import app.model.show.Episode;
import app.ui.AppUtils;
import cast.CastSource;
import app.quality.QualityItem;
import app.ui.DialogDismissListener;

public final class QualityDialogClickListener2
        implements DialogInterface.OnClickListener {
    public final CastSource episodes;
    /**
     * Holds QualityItem objects in the dialog's item order, so the dialog's which position indexes
     * straight into it.
     */
    public final ArrayList qualities;
    /**
     * The episode video index, passed on only to the easyplexPlayer row listener; the quality
     * itself comes from which.
     */
    public final int index;
    public final History history;

    /**
     * handler.owner.adapter leads to the stream list and its fragment.
     */
    public final MediaSourceCallback handler;

    public QualityDialogClickListener2(MediaSourceCallback handler, CastSource episodes, ArrayList qualities, History history, int index) {
        this.handler = handler;
        this.episodes = episodes;
        this.qualities = qualities;
        this.history= history;
        this.index = index;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        // The cast check runs first, so a connected session always takes precedence over local
        // playback.
        CastSession mCastSession = androidx.fragment.app.k_2.e(handler.owner.adapter.fragment.activity);
        if (mCastSession != null && mCastSession.isConnected()) {
            EpisodeFragment.castEpisode(handler.owner.adapter.fragment, episodes, ((QualityItem) qualities.get(which)).link, mCastSession, history);
        } else {
            // Setting 1 asks the user to choose a player; any other value skips the sheet.
            if (handler.owner.adapter.fragment.configStore.loadConfig().getStreamSourceDialog() == 1) {
                final Dialog dialog2 = new Dialog(handler.owner.adapter.fragment.activity);

                final WindowManager.LayoutParams layoutParams = androidx.activity.b_2.d(
                        ny_2.c(dialog2, 1, R.layout.dialog_bottom_stream, false), 0);

                jy_2.b(dialog2, layoutParams);

                // The sheet is anchored to the bottom and sized to fill the window in both
                // directions.
                layoutParams.gravity = Gravity.BOTTOM;

                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;

                LinearLayout vlcStream = (LinearLayout) dialog2.findViewById(R.id.vlc);
                LinearLayout mxPlayer = (LinearLayout) dialog2.findViewById(R.id.mxPlayer);
                LinearLayout easyplexPlayer = (LinearLayout) dialog2.findViewById(R.id.easyplexPlayer);
                LinearLayout webCast = (LinearLayout) dialog2.findViewById(R.id.webCast);
                // The vlc row hands the chosen quality position and the dialog to
                // EpisodeOptionClickListener.
                vlcStream.setOnClickListener(new EpisodeOptionClickListener(handler, qualities, which, episodes, dialog2));
                mxPlayer.setOnClickListener(v -> {
                    // External players get the chosen link with the first episode of the cast
                    // source only.
                    AppUtils.startMxPlayer(handler.owner.adapter.fragment.activity, ((QualityItem) qualities.get(which)).link, (Episode) episodes.getEpisodes().get(0));
                    dialog2.hide();
                });
                webCast.setOnClickListener(v -> {
                    AppUtils.openWebCaster(handler.owner.adapter.fragment.activity, ((QualityItem) qualities.get(which)).link, (Episode) episodes.getEpisodes().get(0));
                    dialog2.hide();
                });
                easyplexPlayer.setOnClickListener(new QualityItemClickListener(handler, episodes, history, index, qualities, which, dialog2));

                dialog2.show();
                dialog2.getWindow().setAttributes(layoutParams);
                dialog2.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog2, 2));
                dialog2.show();
                dialog2.getWindow().setAttributes(layoutParams);
            } else {
                // Plays the chosen quality's link with the first episode directly, without asking.
                AppUtils.playEpisode(handler.owner.adapter.fragment.activity, ((QualityItem) qualities.get(which)).link, (Episode) episodes.getEpisodes().get(0));
            }
        }
    }
}
