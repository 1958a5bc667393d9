/*
 * Handles a tap on an episode's play control in the latest-episodes list by checking the remote
 * config, the stored login tokens, the episode's own flags and the user session, in that order.
 * Depending on the outcome, it shows a toast or an access dialog, or fetches the episode links
 * directly. It can also open a full-screen web page dialog driven by a countdown timer, or a
 * subscribe dialog offering ads, going pro or closing. All inputs come from the adapter reached
 * through the view holder, and the only state it writes is the adapter's countDownTimer.
 */
package app.listeners;

import app.ui.AccessDialogs;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import com.applovin.impl.jy_2;
import com.applovin.impl.ny_2;
import com.applovin.impl.tu_2;
import com.seldelio.plus.R;
import com.seldelio.plus.data.model.episode.LatestEpisodes;

import app.ui.DialogDismissListener;
import app.ui.GoProClickListener;
import app.ui.AppUtils;

public final class EpisodePlayClickListener implements View.OnClickListener {
    public final LatestEpisodesAdapter.EpisodeViewHolder holder;
    public final LatestEpisodes episode;
    public final int index;
    /**
     * index is the episode's list position, passed on to fetchEpisodeLinks and to the timer and ad
     * listeners.
     */
    public EpisodePlayClickListener(LatestEpisodesAdapter.EpisodeViewHolder evh, LatestEpisodes episode, int i) { holder = evh; this.episode = episode; index = i; }

    // Decides, from the settings and the user's status, whether the episode plays at once or after an ad or subscription step
    @Override
    public final void onClick(View view) {
        LatestEpisodesAdapter.EpisodeViewHolder viewHolder = holder;
        LatestEpisodesAdapter latestEpisodesAdapter = viewHolder.adapter;
        // With the play buttons hidden (hide_play_buttons), the click does nothing and shows no message.
        if (latestEpisodesAdapter.config.loadConfig().getHidePlayButtons() != 1) {
            // Playback proceeds when login is not forced, or when it is forced and an access token
            // is stored; otherwise the outer else shows the must-log-in toast.
            if (latestEpisodesAdapter.config.loadConfig().getForceLogin() != 1 || latestEpisodesAdapter.adManager.loadTokens().getAccessToken() != null) {
                LatestEpisodes latestEpisodes = episode;
                // Any enable_stream value other than 1 blocks playback with a short toast.
                if (latestEpisodes.getEnableStream() != 1) {
                    Context context = latestEpisodesAdapter.activity;
                    Toast.makeText(context, context.getString(R.string.stream_is_currently_not_available_for_this_media), Toast.LENGTH_SHORT).show();
                } else if (latestEpisodes.getVideos().isEmpty()) {
                    AccessDialogs.showNoStream(latestEpisodesAdapter.activity);
                } else {
                    // getPremium() must not be null, because it is unboxed here with intValue.
                    int intValue = latestEpisodes.getPremium().intValue();
                    int i = index;
                    // A premium episode goes straight to the links only when tu_2.b on the user
                    // session returns 1.
                    if (intValue == 1 && tu_2.b(latestEpisodesAdapter.userSession) == 1) {
                        latestEpisodesAdapter.adManager.loadTokens();
                        viewHolder.fetchEpisodeLinks(latestEpisodes, i);
                    } else if (latestEpisodesAdapter.config.loadConfig().getEnableWebview() == 1) {
                        Dialog dialog = new Dialog(latestEpisodesAdapter.activity);
                        WindowManager.LayoutParams b = androidx.activity.b_2.d(ny_2.c(dialog, 1, R.layout.episode_webview, false), 0);
                        jy_2.b(dialog, b);
                        // Gravity 80 is Gravity.BOTTOM, and -1 is MATCH_PARENT for both width and
                        // height, so the dialog fills the screen anchored at the bottom.
                        b.gravity = 80;
                        b.width = -1;
                        b.height = -1;
                        // The started timer is stored on the adapter; the dialog is shown, and its
                        // window attributes are applied after show().
                        latestEpisodesAdapter.countDownTimer = new AdCountdownTimer(i, dialog, latestEpisodes, viewHolder).start();
                        dialog.show();
                        dialog.getWindow().setAttributes(b);
                    } else if (latestEpisodesAdapter.config.loadConfig().getWachAdsToUnlock() == 1 && latestEpisodes.getPremium().intValue() != 1 && tu_2.b(latestEpisodesAdapter.userSession) == 0) {
                        Dialog dialog2 = new Dialog(latestEpisodesAdapter.activity);
                        WindowManager.LayoutParams b2 = androidx.activity.b_2.d(ny_2.c(dialog2, 1, R.layout.dialog_subscribe, false), 0);
                        jy_2.b(dialog2, b2);
                        b2.gravity = 80;
                        b2.width = -1;
                        b2.height = -1;
                        // The watch-ads listener receives the same index, dialog, episode and
                        // holder; the go-pro and close listeners both use mode 1.
                        dialog2.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new WatchAdsClickListener(i, dialog2, latestEpisodes, viewHolder));
                        dialog2.findViewById(R.id.text_view_go_pro).setOnClickListener(new GoProClickListener(1, latestEpisodesAdapter.activity, dialog2));
                        dialog2.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog2, 1));
                        dialog2.show();
                        dialog2.getWindow().setAttributes(b2);
                    } else if (latestEpisodesAdapter.config.loadConfig().getWachAdsToUnlock() == 0 && latestEpisodes.getPremium().intValue() == 0) {
                        viewHolder.fetchEpisodeLinks(latestEpisodes, i);
                    } else if (tu_2.b(latestEpisodesAdapter.userSession) == 1 && latestEpisodes.getPremium().intValue() == 0) {
                        viewHolder.fetchEpisodeLinks(latestEpisodes, i);
                    } else {
                        // Any remaining case, such as a premium episode with the webview option
                        // off for a session where tu_2.b is not 1, gets the premium-required
                        // dialog.
                        AccessDialogs.showPremiumRequired(latestEpisodesAdapter.activity);
                    }
                }
            } else {
                Toast.makeText(latestEpisodesAdapter.activity, R.string.you_must_be_logged_in_to_watch_the_stream, Toast.LENGTH_SHORT).show();
            }
        }
    }
}
