/*
 * Decides what a play tap does for a media item. It reads the item's premium flag, the config's
 * watch-ads flag and the value tu_2.b returns for the app config. The result is to load sources at
 * once, to offer a dialog to subscribe or watch ads, or to show the premium-required notice.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import app.ui.AccessDialogs;
import app.ui.DialogDismissListener;
import com.applovin.impl.jy_2;
import com.applovin.impl.tu_2;
import com.seldelio.plus.R;
import com.seldelio.plus.data.local.entity.History;
import com.seldelio.plus.data.local.entity.Media;
import com.seldelio.plus.ui.animes.AnimeDetailsActivity;

public final class PlayButtonClickListener implements View.OnClickListener {
    public final AnimeDetailsActivity activity;
    public final Media media;
    public final History history;

    public PlayButtonClickListener(History history, Media media, AnimeDetailsActivity activity) {
        this.activity = activity;
        this.media = media;
        this.history = history;
    }

    @Override
    public final void onClick(final View v) {
        // The branches are tried in order and the first match wins. Premium 1 with tu_2.b 1 loads
        // sources. Premium 0 with watch-ads 1 and tu_2.b 0 opens the dialog. Premium 0 with
        // watch-ads 0 loads. Premium 0 with watch-ads 1 and tu_2.b 1 reaches the fourth test and
        // loads. Premium 1 with tu_2.b 0 ends at the premium-required notice.
        if (media.getPremium() == 1 && tu_2.b(activity.appConfig) == 1) {
            activity.appConfig.getUser();
            activity.loadSources(history, media);
        } else if (activity.settingsProvider.loadConfig().getWachAdsToUnlock() == 1 && media.getPremium() != 1 && tu_2.b(activity.appConfig) == 0) {
            final Dialog playDialog = new Dialog(activity);
            playDialog.requestWindowFeature(1);
            playDialog.setContentView(R.layout.dialog_subscribe);
            playDialog.setCancelable(false);
            final Window window = playDialog.getWindow();
            final WindowManager.LayoutParams layoutParams = androidx.activity.b_2.d(window, 0);
            jy_2.b(playDialog, layoutParams);

            layoutParams.gravity = Gravity.BOTTOM;
            // -1 is MATCH_PARENT, so the dialog fills the window; these params only take effect
            // through the setAttributes call after show.
            layoutParams.width = -1;
            layoutParams.height = -1;
            final View goPro = playDialog.findViewById(R.id.text_view_go_pro);
            // Each button gets its own listener that holds the same dialog, so go-pro, watch-ads
            // and close can each act on it.
            goPro.setOnClickListener(new SettingsClickListener(activity, playDialog, 0));

            final View openFullVersion = playDialog.findViewById(R.id.view_watch_ads_to_play);
            openFullVersion.setOnClickListener(new AdRewardClickListener(activity, history, media, playDialog, 0));

            final View playDismiss = playDialog.findViewById(R.id.bt_close);
            playDismiss.setOnClickListener(new DialogDismissListener(playDialog, 0));

            playDialog.show();
            playDialog.getWindow().setAttributes(layoutParams);
        } else if (activity.settingsProvider.loadConfig().getWachAdsToUnlock() == 0 && media.getPremium() == 0) {
            activity.loadSources(history, media);
        } else if (tu_2.b(activity.appConfig) == 1 && media.getPremium() == 0) {
            activity.loadSources(history, media);
        } else {
            AccessDialogs.showPremiumRequired(activity);
        }
    }
}
