/*
 * Handles a tap on an episode's download control by checking, in order, the global download switch
 * in the loaded config, the episode's own download flag and the configured access type. It then
 * starts the download through CommentsController, shows a dialog or toast, or asks the
 * AdRewardHandler to offer an ad unlock. The controller reached through the handler supplies the
 * context, config store, token store, account type and auth manager.
 */
package app.ads.seriedetails;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.applovin.impl.tu_2;
import com.seldelio.plus.R;

import app.model.show.Episode;
import app.ui.AccessDialogs;

public final class DownloadClickListener3 implements View.OnClickListener {
    /**
     * The handler's controller carries all the state this click reads, and the handler also
     * receives the ad-unlock request.
     */
    public final CommentsController.AdRewardHandler holder;
    public final Episode item;
    /**
     * Adapter position of the episode, passed unchanged to showAdsUnlock.
     */
    public final int position;

    public DownloadClickListener3(final CommentsController.AdRewardHandler holder, final Episode episode, final int pos) {
        this.holder = holder;
        this.item = episode;
        this.position = pos;
    }

    public void onClick(View v) {
        CommentsController.AdRewardHandler handler = holder;
        CommentsController controller = handler.controller;
        // The config is read on every click rather than held by the listener, so the current
        // setting always applies.
        int dlEnabled = controller.configStore.loadConfig().getEnableDownload();
        Context context = controller.context;
        // A zero here blocks downloads for every episode before any per-episode check runs.
        if (dlEnabled == 0) {
            AccessDialogs.show(context, context.getString(R.string.download_disabled));
        } else if (item.getEnableMediaDownload() == 0) {
            Toast.makeText(context, R.string.download_is_currently_not_available_for_this_media,
                    Toast.LENGTH_SHORT).show();
        } else {
            String accessType = controller.configStore.loadConfig().getDefaultDownloadsOptions();
            // "Free" skips all account checks, and an access type matching none of the three
            // strings makes the click do nothing.
            if ("Free".equals(accessType)) {
                CommentsController.startDownload(controller, item);
            } else if ("PremuimOnly".equals(accessType)) {
                // Account types 1 and 0 both download only when tu_2.b returns 1 for the auth
                // manager, with tokens loaded first; any other case gets the premium-required
                // dialog.
                if (controller.accountType == 1
                        && tu_2.b(controller.authManager) == 1) {
                    controller.tokenStore.loadTokens();
                    CommentsController.startDownload(controller, item);
                } else if (controller.accountType == 0
                        && tu_2.b(controller.authManager) == 1) {
                    controller.tokenStore.loadTokens();
                    CommentsController.startDownload(controller, item);
                } else {
                    AccessDialogs.showPremiumRequired(context);
                }
            } else if ("WithAdsUnlock".equals(accessType)) {
                if (controller.accountType == 1
                        && tu_2.b(controller.authManager) == 1) {
                    controller.tokenStore.loadTokens();
                    CommentsController.startDownload(controller, item);
                } else if (controller.accountType == 0
                        && tu_2.b(controller.authManager) == 1) {
                    controller.tokenStore.loadTokens();
                    CommentsController.startDownload(controller, item);
                } else {
                    // Here, unlike the premium-only branch, a user who fails the checks is offered
                    // an ad unlock, with false as the third argument.
                    holder.showAdsUnlock(item, position, false);
                }
            }
        }
    }
}
