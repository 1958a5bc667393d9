package moviedetailsui;

import android.app.Dialog;
import android.view.View;
import android.view.Window;

import app.ui.AccessDialogs;

import com.applovin.impl.tu_2;
import com.seldelio.plus.R;
import com.seldelio.plus.data.local.entity.Media;
import com.seldelio.plus.ui.moviedetails.MovieDetailsActivity;

/**
 * The movie screen's Play button: the premium gate before the streams load. Branches are tested in
 * order and the first match wins; tu_2.b(userSession) is 1 for a subscribed account.
 */
public final class PlayClickListener implements View.OnClickListener {
    public final MovieDetailsActivity activity;
    public final Media media;

    public PlayClickListener(MovieDetailsActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public void onClick(View view) {
        MovieDetailsActivity activity = this.activity;
        Media media = this.media;
        if (media.getPremium() == 1 && tu_2.b(activity.userSession) == 1) {
            // A premium title plays for a subscriber.
            activity.onLoadStream(media);
        } else if (activity.appConfig.loadConfig().getEnableWebview() == 1) {
            // The web ad (enable_webview): its page plays for 10 s in a sheet, then the stream
            // loads (AdWaitTimer); the timer is kept on the screen.
            Dialog dialog = new Dialog(activity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.episode_webview);
            activity.countDownTimer = new AdWaitTimer(activity, dialog, media).start();
            dialog.show();
        } else if (activity.appConfig.loadConfig().getWachAdsToUnlock() == 1 && media.getPremium() != 1
                && tu_2.b(activity.userSession) == 0) {
            // Watch-ads mode offers the subscribe sheet: go pro, or watch a rewarded ad to play.
            activity.showSubscribeDialog(media, activity.isAdEnabled);
        } else if (activity.appConfig.loadConfig().getWachAdsToUnlock() == 0 && media.getPremium() == 0) {
            activity.onLoadStream(media);
        } else if (tu_2.b(activity.userSession) == 1 && media.getPremium() == 0) {
            activity.onLoadStream(media);
        } else {
            // Everything else, such as a premium title without a plan, is refused.
            AccessDialogs.showPremiumRequired(activity);
        }
    }
}
