/*
 * Play-button handler. Based on the media's access level, the ad policy value and the
 * watch-ads-to-unlock setting, it either fetches playback sources, offers a
 * subscribe-or-watch-an-ad dialog, or shows the premium-required dialog. The branches are tested
 * in order and the first match wins.
 */
package app.ads.seriedetails;

import app.ui.DialogDismissListener;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import app.ui.AccessDialogs;
import com.applovin.impl.jy_2;
import com.applovin.impl.tu_2;
import com.seldelio.plus.R;
import com.seldelio.plus.data.local.entity.History;
import com.seldelio.plus.data.local.entity.Media;
import com.seldelio.plus.ui.seriedetails.SerieDetailsActivity;
import com.seldelio.plus.ui.streaming.StreamingActionClickListener;

public final class PlayClickListener implements View.OnClickListener {
    public final SerieDetailsActivity activity;
    public final Media media;
    public final History history;

    public PlayClickListener(
            History history, Media media, SerieDetailsActivity activity
    ) {
        this.activity = activity;
        this.media = media;
        this.history = history;
    }

    @Override
    public void onClick(View view) {
        int value = SerieDetailsActivity.NO_VALUE;
        SerieDetailsActivity activity = this.activity;
        Media media_ = this.media;
        // Access level 1 with a policy value of 1 loads tokens through appSettings and then
        // fetches sources at once.
        if (media_.getAccessLevel() == 1 && tu_2.b(activity.adPolicy) == 1) {
            activity.appSettings.loadTokens();
            activity.fetchPlaybackSources(history, media_);
        } else if (activity.settingsProvider.loadConfig().getWachAdsToUnlock() == 1 &&
                media_.getAccessLevel() != 1 && tu_2.b(activity.adPolicy) == 0) {
            // With ads-to-unlock set to 1, any access level other than 1 and a policy value of 0,
            // a bottom dialog offers going pro (StreamingActionClickListener mode 4), watching an
            // ad (AdRewardClickListener, given history and media), or closing.
            final Dialog dialog = new Dialog(activity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);


            dialog.setContentView(R.layout.dialog_subscribe);
            // Because the dialog is not cancelable, the back button and outside taps do not close
            // it.
            dialog.setCancelable(false);

            WindowManager.LayoutParams lp = androidx.activity.b_2.d(dialog.getWindow(), 0);
            jy_2.b(dialog, lp);
            lp.gravity = Gravity.BOTTOM;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;

            dialog.findViewById(R.id.text_view_go_pro)
                    .setOnClickListener(new StreamingActionClickListener(4, activity, dialog));

            dialog.findViewById(R.id.view_watch_ads_to_play)
                    .setOnClickListener(new AdRewardClickListener(activity, history, media_, dialog, 1));

            dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog, 2));
            dialog.show();

            // The layout attributes are applied after show(). With bottom gravity and match_parent
            // width and height, the dialog fills the window.
            dialog.getWindow().setAttributes(lp);
        } else if (activity.settingsProvider.loadConfig().getWachAdsToUnlock() == 0 &&
                media_.getAccessLevel() == 0) {
            // Free content (access level 0) with ads-to-unlock set to 0 plays directly.
            activity.fetchPlaybackSources(history, media_);
        } else if (tu_2.b(activity.adPolicy) == 1 &&
                media_.getAccessLevel() == 0) {
            // Access level 0 with a policy value of 1 plays even when ads-to-unlock is 1.
            activity.fetchPlaybackSources(history, media_);
        } else {
            // This branch is reached, for example, with access level 1 and a policy value of 0,
            // whatever the unlock setting is.
            AccessDialogs.showPremiumRequired(activity);
        }
    }
}
