/*
 * Handles a quality pick for a latest-episode entry. If the loaded config's
 * getStreamSourceDialog() is 1, it builds a full-screen bottom dialog from dialog_bottom_stream.
 * Each of its four rows hands the chosen link to an external app or to the holder's playEpisode,
 * then hides the dialog. Otherwise playEpisode is called directly with the chosen link.
 */
package app.listeners;

import app.ui.DialogDismissListener;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.activity.b_2;
import app.quality.QualityItem;
import app.ui.AppUtils;
import com.applovin.impl.jy_2;
import com.applovin.impl.ny_2;
import com.seldelio.plus.R;
import com.seldelio.plus.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

public final class SourcePickerDialogListener implements DialogInterface.OnClickListener {
    public final QualityListCallback callback;
    public final ArrayList qualities;
    public final LatestEpisodes episode;

    public SourcePickerDialogListener(QualityListCallback callback, ArrayList qualities, LatestEpisodes episode) {


        this.callback = callback;
        this.qualities = qualities;
        this.episode = episode;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        QualityListCallback qualityCallback = this.callback;
        LatestEpisodesAdapter.EpisodeViewHolder holder = qualityCallback.owner;
        // loadConfig() is called on each click rather than cached in this listener.
        int playerChooserEnabled = holder.adapter.config.loadConfig().getStreamSourceDialog();
        ArrayList qualityList = this.qualities;
        LatestEpisodes latestEpisode = this.episode;
        if (playerChooserEnabled == 1) {
            Dialog dialog = new Dialog(holder.adapter.activity);
            WindowManager.LayoutParams layoutParams = b_2.d(ny_2.c(dialog, 1, R.layout.dialog_bottom_stream,
                    false), 0);
            jy_2.b(dialog, layoutParams);
            // Bottom gravity with MATCH_PARENT width and height makes the sheet fill the window
            // from the bottom edge.
            layoutParams.gravity = Gravity.BOTTOM;
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
            View vlcView = dialog.findViewById(R.id.vlc);
            View mxPlayerView = dialog.findViewById(R.id.mxPlayer);
            View builtInPlayerView = dialog.findViewById(R.id.easyplexPlayer);
            View webCastView = dialog.findViewById(R.id.webCast);
            // The link is read once before the lambdas, so every row uses the same value; which is
            // captured as well for the built-in row.
            String link = ((QualityItem) qualityList.get(which)).link;
            // The sheet's options by slot: VLC, MX Player, Web Video Caster, the app's player.
            ((LinearLayout) vlcView).setOnClickListener(v -> {
                AppUtils.openInVlc(holder.adapter.activity, link, latestEpisode);
                dialog.hide();
            });
            ((LinearLayout) mxPlayerView).setOnClickListener(v -> {
                AppUtils.startMxPlayer(holder.adapter.activity, link, latestEpisode);
                dialog.hide();
            });
            ((LinearLayout) webCastView).setOnClickListener(v -> {
                AppUtils.openWebCaster(holder.adapter.activity, link, latestEpisode);
                dialog.hide();
            });
            ((LinearLayout) builtInPlayerView).setOnClickListener(v -> {
                holder.playEpisode(which, latestEpisode, link);
                dialog.hide();
            });
            dialog.show();
            dialog.getWindow()
                    .setAttributes(layoutParams);
            // The close button gets a DialogDismissListener built from this dialog.
            DialogDismissListener closeListener = new DialogDismissListener(dialog, 0);
            dialog.findViewById(R.id.bt_close)
                    .setOnClickListener(closeListener);
            dialog.show();
            dialog.getWindow()
                    .setAttributes(layoutParams);
            return;
        }

        // With the chooser off, the pick goes straight to playEpisode with the same position and
        // link that the built-in row would use.
        holder.playEpisode(which, latestEpisode, ((QualityItem) qualityList.get(which)).link);
    }
}
