/*
 * Handles the pick in an episode's stream list and routes the chosen video by its flags. It first
 * stores the video's header and user agent in shared Constants fields. Embedded videos then open
 * EmbedActivity, and supported-host videos are loaded through a new AdDialogBuilder whose result
 * goes to QualitySelectListener. Otherwise a connected Cast session casts the link, and the rest
 * play at once or open a bottom sheet of player choices, depending on a setting. The order of
 * these checks sets their priority.
 */
package app.ads.seriedetails;

import app.ui.DialogDismissListener;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.applovin.impl.bx_2;
import com.applovin.impl.cx_2;
import com.applovin.impl.jy_2;
import com.applovin.impl.ny_2;
import com.seldelio.plus.R;
import com.seldelio.plus.ui.player.activities.EmbedActivity;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;

import loader.AdDialogBuilder;
import od.ConfigStore;
import app.listeners.MediaOptionClickListener;
import app.model.show.Episode;
import app.ui.Constants;

public final class StreamChoiceListener implements DialogInterface.OnClickListener {
    public final CommentsController.AdRewardHandler owner;
    public final Episode playlist;
    public final CastSession castSession;
    public final int position;

    public StreamChoiceListener(int position, CastSession castSession, Episode playlist, CommentsController.AdRewardHandler owner) {
        this.owner = owner;
        this.playlist = playlist;
        this.castSession = castSession;
        this.position = position;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        CommentsController.AdRewardHandler holder = this.owner;
        holder.getClass();
        Episode episode = this.playlist;
        // Header and user agent go into shared static fields; a null or empty value clears what
        // an earlier pick stored.
        if (episode.getVideos().get(which).getHeader() != null && !episode.getVideos().get(which).getHeader().isEmpty()) {
            Constants.header = episode.getVideos().get(which).getHeader();
        } else {
            Constants.header = null;
        }
        if (episode.getVideos().get(which).getUserAgent() != null && !episode.getVideos().get(which).getUserAgent().isEmpty()) {
            Constants.userAgent = episode.getVideos().get(which).getUserAgent();
        } else {
            Constants.userAgent = null;
        }
        // An embed flag of 1 wins over every later check, including a connected Cast session; the
        // link is passed as the "link" extra.
        if (episode.getVideos().get(which).getEmbed() == 1) {
            Intent intent = new Intent(holder.owner.context, EmbedActivity.class);
            intent.putExtra("link", episode.getVideos().get(which).getLink());
            holder.owner.context.startActivity(intent);
            return;
        }
        // QualitySelectListener receives the Cast session looked up at click time, not the one
        // captured by this listener.
        if (episode.getVideos().get(which).getSupportedHosts() == 1) {
            CastSession currentCastSession = CastContext.getSharedInstance().getSessionManager().getCurrentCastSession();
            CommentsController adapter = holder.owner;
            // A new builder is stored on the adapter for each pick, replacing any earlier one.
            adapter.adDialogBuilder = new AdDialogBuilder(adapter.context);
            ConfigStore configStore = adapter.configStore;
            // The static adConfig is assigned only when getHxfileApiKey is non-null and the cx_2.e
            // check is false; otherwise the earlier static value stays.
            if (configStore.loadConfig().getHxfileApiKey() != null && !cx_2.e(configStore)) {
                AdDialogBuilder.adConfig = bx_2.d(configStore, adapter.adDialogBuilder);
            }
            AdDialogBuilder adDialogBuilder = adapter.adDialogBuilder;
            String str = Constants.adUnitId;
            adDialogBuilder.getClass();
            // apiKey is static, so this assignment applies to every AdDialogBuilder, not just this
            // one.
            AdDialogBuilder.apiKey = str;
            AdDialogBuilder adDialogBuilder2 = adapter.adDialogBuilder;
            // The listener is set before load is called, so the loaded qualities have a receiver.
            adDialogBuilder2.listener = new QualitySelectListener(which, currentCastSession, episode, holder);
            adDialogBuilder2.load(episode.getVideos().get(which).getLink());
            return;
        }
        // This branch uses the session captured at construction, unlike the host branch's fresh
        // lookup.
        CastSession castSession = this.castSession;
        if (castSession != null && castSession.isConnected()) {
            holder.castEpisode(episode, castSession, episode.getVideos().get(which).getLink());
            return;
        }
        // Any setting value other than 1 plays the picked video directly; a value of 1 opens the
        // player sheet below.
        int player = holder.owner.configStore.loadConfig().getStreamSourceDialog();
        int position = this.position;
        if (player != 1) {
            holder.playEpisode(position, episode.getVideos().get(which).getLink(), episode, episode.getVideos().get(which));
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
        View findViewById = dialog.findViewById(R.id.vlc);
        View findViewById2 = dialog.findViewById(R.id.mxPlayer);
        View findViewById3 = dialog.findViewById(R.id.easyplexPlayer);
        View findViewById4 = dialog.findViewById(R.id.webCast);
        // Each player button's listener receives the picked index which; only the easyplexPlayer
        // one also gets the row position.
        findViewById.setOnClickListener(new DirectPlayClickListener(which, dialog, episode, holder));
        findViewById2.setOnClickListener(new PlayOptionClickListener(which, dialog, episode, holder));
        findViewById4.setOnClickListener(new MediaOptionClickListener(holder, episode, which, dialog, 1));
        findViewById3.setOnClickListener(new QualityClickListener3(holder, episode, position, which, dialog));
        // The dialog is shown and its params applied both before and after the close button is
        // wired with DialogDismissListener mode 1.
        dialog.show();
        dialog.getWindow().setAttributes(params);
        dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog, 1));
        dialog.show();
        dialog.getWindow().setAttributes(params);
    }
}
