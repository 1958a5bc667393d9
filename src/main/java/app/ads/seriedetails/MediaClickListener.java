/*
 * Episode click handler with two modes. Mode 0 casts the holder to a MediaListAdapter view holder.
 * Unless stream mode is 1, it checks the login requirement and the episode's enable-stream flag,
 * then asks the holder to start streams for the index. Any other mode casts the holder to an
 * AdManager.AdLoaderTask and runs the same login and availability checks. It then uses the
 * player's stream type, the ads-unlock setting and the result of tu_2.b to choose between starting
 * streams, offering an unlock dialog, or showing the premium dialog.
 */
package app.ads.seriedetails;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.model.show.Episode;
import app.player.controller.PlayerController;
import app.player.streams.AdManager;
import od.AuthManager;
import od.ConfigStore;
import od.TokenStore;
import app.ui.AccessDialogs;
import app.ui.AppUtils;
import app.ui.DialogCloseListener;
import app.ui.GoProClickListener;
import app.ui.listeners2.AdLoadClickListener;

import com.applovin.impl.jy_2;
import com.applovin.impl.ny_2;
import com.applovin.impl.tu_2;
import com.seldelio.plus.R;
import com.seldelio.plus.ui.player.activities.SeldeLioMainPlayer;

public final class MediaClickListener implements View.OnClickListener {
    public final int mode;
    public final RecyclerView.ViewHolder holder;
    public final Episode media;
    public final int index;

    public MediaClickListener(RecyclerView.ViewHolder holder, Episode media, int index, int mode) {
        this.mode = mode;
        this.holder = holder;
        this.media = media;
        this.index = index;
    }


    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0: {
                MediaListAdapter.MediaViewHolder holder = (MediaListAdapter.MediaViewHolder) this.holder;
                MediaListAdapter adapter = holder.adapter;
                int streamMode = adapter.configStore.loadConfig().getStreamMode();
                // Stream mode 1 makes both modes do nothing, so the click is ignored without any
                // message.
                if (streamMode != 1) {
                    int loginRequired = adapter.configStore.loadConfig().getLoginRequired();
                    Context context = adapter.context;
                    // When login is required and there is no access token, a toast is shown and
                    // break leaves the switch. That ends the click the same way the later return
                    // does.
                    if (loginRequired == 1) {
                        if (adapter.tokenStore.loadTokens().getAccessToken() == null) {
                            Toast.makeText(context, R.string.you_must_be_logged_in_to_download_the_stream, Toast.LENGTH_SHORT).show();
                            break;
                        }
                    }
                    Episode item = this.media;
                    int enableStream = item.getEnableStream();
                    if (enableStream != 1) {
                        Toast.makeText(context, R.string.stream_is_currently_not_available_for_this_media, Toast.LENGTH_SHORT).show();
                    } else {
                        int index = this.index;
                        holder.startStreams(item, index);
                    }
                }
                return;
            }
            default: {
                AdManager.AdLoaderTask task = (AdManager.AdLoaderTask) this.holder;
                AdManager manager = task.adManager;
                if (manager.configStore.loadConfig().getStreamMode() != 1) {
                    ConfigStore configStore = manager.configStore;
                    int loginRequired = configStore.loadConfig().getLoginRequired();
                    TokenStore tokenStore = manager.tokenStore;
                    Context context = manager.context;
                    // Both conditions are in one test here. A missing token matters only when
                    // loginRequired is 1; otherwise the flow goes on to the availability checks.
                    if (loginRequired == 1 && tokenStore.loadTokens().getAccessToken() == null) {
                        Toast.makeText(context, R.string.you_must_be_logged_in_to_watch_the_stream,
                                Toast.LENGTH_SHORT).show();
                    } else {
                        Episode item = this.media;
                        if (item.getEnableStream() != 1) {
                            Toast.makeText(context,
                                    context.getString(R.string.stream_is_currently_not_available_for_this_media),
                                    Toast.LENGTH_SHORT).show();
                        } else if (item.getVideos().isEmpty()) {
                            // An enabled episode with an empty video list gets the no-streams
                            // dialog instead of a playback attempt.
                            AccessDialogs.showNoStreamsDialog(context);
                        } else {
                            // The context is cast to SeldeLioMainPlayer, so this mode works only
                            // when the manager's context is that player activity; any other
                            // context throws ClassCastException.
                            SeldeLioMainPlayer player = (SeldeLioMainPlayer) context;
                            int streamType = ((PlayerController) player.getController()).getStreamType();
                            int index = this.index;
                            AuthManager authManager = manager.authManager;
                            // The checks run in order and the first match wins. Stream type 1 with
                            // tu_2.b returning 1 starts streams at once. Unlock mode 1 with stream
                            // type not 1 and tu_2.b returning 0 shows the unlock dialog. Stream
                            // type 0 with unlock mode 0 starts streams. Stream type 1 with tu_2.b
                            // returning 0 matches nothing and reaches the premium dialog.
                            if (streamType == 1 && tu_2.b(authManager) == 1) {
                                tokenStore.loadTokens();
                                task.startStreams(item, index, context);
                            } else if (configStore.loadConfig().getAdsUnlockMode() == 1
                                    && ((PlayerController) player.getController()).getStreamType().intValue() != 1
                                    && tu_2.b(authManager) == 0) {
                                // Offer to unlock the stream by watching an ad or going pro
                                Context dialogContext;
                                // The dialog is built on the manager's context, and the same
                                // context is handed to the ad and go-pro listeners.
                                Dialog clickDialog = new Dialog(dialogContext = manager.context);
                                WindowManager.LayoutParams params = androidx.activity.b_2.d(ny_2.c(clickDialog, 1,
                                        R.layout.watch_to_unlock, false), 0);
                                jy_2.b(clickDialog, params);
                                params.width = WindowManager.LayoutParams.WRAP_CONTENT;
                                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                                clickDialog.findViewById(R.id.view_watch_ads_to_play)
                                        .setOnClickListener(new AdLoadClickListener(task, dialogContext, item, index, clickDialog));
                                clickDialog.findViewById(R.id.text_view_go_pro)
                                        .setOnClickListener(new GoProClickListener(1, dialogContext, clickDialog));
                                clickDialog.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseListener(clickDialog, 3));
                                clickDialog.show();
                                // The layout attributes are applied after show, once the dialog's
                                // window is displaying.
                                clickDialog.getWindow().setAttributes(params);
                            } else if (configStore.loadConfig().getAdsUnlockMode() == 0
                                    && ((PlayerController) player.getController()).getStreamType().intValue() == 0) {
                                task.startStreams(item, index, context);
                            } else if (tu_2.b(authManager) == 1
                                    && ((PlayerController) player.getController()).getStreamType().intValue() == 0) {
                                task.startStreams(item, index, context);
                            } else {
                                AccessDialogs.showPremiumDialog(context);
                            }
                        }
                    }
                }
                return;
            }
        }

    }

}
