/*
 * Handles the pick in an episode quality dialog. If a Cast session is connected, the chosen
 * quality's link is cast. Otherwise the stream-source-dialog setting decides whether the link
 * plays at once through the holder or a bottom sheet of player options opens. Each button on that
 * sheet is wired to a listener carrying the same episode, source list and picked index.
 */
package app.ads.seriedetails;

import app.ui.DialogDismissListener;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.applovin.impl.jy_2;
import com.applovin.impl.ny_2;
import com.seldelio.plus.R;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;

import app.model.show.Episode;
import app.model.show.StreamSource;
import app.quality.QualityItem;
import app.listeners.EpisodeOptionClickListener;

import java.util.ArrayList;

public final class QualityChoiceListener implements DialogInterface.OnClickListener {
    public final QualitySelectListener owner;
    public final Episode episode;
    public final ArrayList sources;
    public final int position;

    public QualityChoiceListener(QualitySelectListener owner, Episode episode, ArrayList sources, int position) {
        this.owner = owner;
        this.episode = episode;
        this.sources = sources;
        this.position = position;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        QualitySelectListener selector = this.owner;
        selector.getClass();
        // The session is looked up at click time from the shared CastContext, so a connection made
        // after the dialog opened is used.
        CastSession currentCastSession = CastContext.getSharedInstance().getSessionManager().getCurrentCastSession();
        Episode currentEpisode = this.episode;
        ArrayList sourceList = this.sources;
        CommentsController.AdRewardHandler holder = selector.holder;
        if (currentCastSession == null || !currentCastSession.isConnected()) {
            // Any setting value other than 1 skips the player sheet and plays the picked link
            // straight away.
            int playerType = holder.owner.configStore.loadConfig().getStreamSourceDialog();
            int position = this.position;
            if (playerType != 1) {
                // The link comes from the picked quality index which, while the stream object
                // comes from the video at the captured position.
                holder.playEpisode(position, ((QualityItem) sourceList.get(which)).link, currentEpisode, (StreamSource) currentEpisode.getVideos().get(position));
                return;
            }
            Dialog dialog = new Dialog(holder.owner.context);
            Window window = ny_2.c(dialog, 1, R.layout.dialog_bottom_stream, false);
            WindowManager.LayoutParams params = androidx.activity.b_2.d(window, 0);
            // The params then get bottom gravity (80 is Gravity.BOTTOM) and match-parent width and
            // height (-1).
            jy_2.b(dialog, params);
            ((WindowManager.LayoutParams) params).gravity = 80;
            ((WindowManager.LayoutParams) params).width = -1;
            ((WindowManager.LayoutParams) params).height = -1;
            // Each player view gets a listener holding the picked index which, so the sheet plays
            // the quality chosen in the earlier dialog.
            View findViewById = dialog.findViewById(R.id.vlc);
            View findViewById2 = dialog.findViewById(R.id.mxPlayer);
            View findViewById3 = dialog.findViewById(R.id.easyplexPlayer);
            View findViewById4 = dialog.findViewById(R.id.webCast);
            findViewById.setOnClickListener(new EpisodeOptionClickListener(selector, sourceList, which, currentEpisode, dialog, 1));
            findViewById2.setOnClickListener(new DownloadClickListener2(which, dialog, sourceList, currentEpisode, selector));
            findViewById4.setOnClickListener(new AuthenticatedDownloadClickListener(which, dialog, sourceList, currentEpisode, selector));
            // Only the easyplexPlayer listener also receives the captured position.
            findViewById3.setOnClickListener(new QualityDownloadClickListener(selector, currentEpisode, position, sourceList, which, dialog));
            // The dialog is shown and its params applied both before and after the close button is
            // wired.
            dialog.show();
            dialog.getWindow().setAttributes(params);
            // The close button uses DialogDismissListener with mode 1, the same mode the episode
            // stream sheet uses.
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog, 1));
            dialog.show();
            dialog.getWindow().setAttributes(params);
            return;
        }
        // With a connected session the picked link is cast, and no local player or sheet is
        // involved.
        holder.castEpisode(currentEpisode, currentCastSession, ((QualityItem) sourceList.get(which)).link);
    }
}
