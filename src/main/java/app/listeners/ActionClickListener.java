/*
 * Handles a click by switching on kind. Kind 0 opens SettingsActivity from a series details
 * fragment and dismisses a dialog. Kind 1 fetches a featured item's streams on the IO scheduler
 * and passes them to a StreamResponseObserver. Any other kind decides how an
 * EpisodeDetailsActivity plays an episode. What target and extra hold depends on kind, so the
 * three constructor values must match, because each branch casts them to the types it needs.
 */
package app.listeners;

import app.ui.DialogDismissListener;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.activity.b_2;

import app.ads.seriedetails.RewardedAdClickListener;
import app.ui.AccessDialogs;
import app.ui.listeners2.ClickDispatcher;
import com.applovin.impl.jy_2;
import com.applovin.impl.tu_2;
import com.seldelio.plus.R;
import com.seldelio.plus.data.model.episode.LatestEpisodes;
import com.seldelio.plus.data.model.featureds.Featured;
import com.seldelio.plus.ui.seriedetails.EpisodeDetailsActivity;
import com.seldelio.plus.ui.settings.SettingsActivity;
import schedulers.IoScheduler;
import streams.ObservableHelper;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick. Only 0 and 1 have their own cases, and every other value
     * takes the episode path.
     */
    public final int kind;
    /**
     * Cast by kind: an EpisodeDownloadManager for 0, EpisodeCallbacks for 1, and an
     * EpisodeDetailsActivity otherwise. A mismatch throws ClassCastException on click.
     */
    public final Object target;
    /**
     * Cast by kind: a Dialog for 0, a Featured for 1, and a LatestEpisodes otherwise.
     */
    public final Object extra;

    public ActionClickListener(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        Object extra = this.extra;
        Object targetValue = target;
        // kind 0: open settings, 1: load a featured stream, otherwise: play an episode
        switch (kind) {
            case 0:
                SeriesDetailsFragment.EpisodeDownloadManager fragment = (SeriesDetailsFragment.EpisodeDownloadManager) targetValue;
                SeriesDetailsFragment mf = fragment.episodeCallbacks;
                mf.activity.startActivity(new Intent(mf.activity, SettingsActivity.class));
                ((Dialog) extra).dismiss();
                break;
            case 1:
                EpisodeFragment.EpisodeCallbacks callbacks = (EpisodeFragment.EpisodeCallbacks) targetValue;
                EpisodeFragment fragment2 = callbacks.fragment;
                // With force login set to 1 and no user, only a toast is shown and no request is
                // made. In every other case the same request runs with the item id as text and the
                // session's API key.
                if (fragment2.userSession.get().getForceLogin() == 1) {
                    if (fragment2.authManager.get().getUser() == null) {
                        Toast.makeText(fragment2.context, R.string.you_must_be_logged_in_to_watch_the_stream, Toast.LENGTH_SHORT).show();
                    } else {
                        ObservableHelper.prepare(fragment2.mediaRepo.api
                                .getStreamsById(String.valueOf(((Featured) extra).getItemId()), fragment2.userSession.get().apiKey)
                                .subscribeOn(IoScheduler.instance)).subscribe(new StreamResponseObserver(callbacks));
                    }
                } else {
                    ObservableHelper.prepare(fragment2.mediaRepo.api
                            .getStreamsById(String.valueOf(((Featured) extra).getItemId()), fragment2.userSession.get().apiKey)
                            .subscribeOn(IoScheduler.instance)).subscribe(new StreamResponseObserver(callbacks));
                }
                break;
            default:
                int requestCode = EpisodeDetailsActivity.requestCode;
                EpisodeDetailsActivity activity = (EpisodeDetailsActivity) targetValue;
                LatestEpisodes episodes = (LatestEpisodes) extra;
                // A null or empty link stops here with the no-stream dialog, before any premium or
                // ad rule is checked.
                if (episodes.getLink() == null || episodes.getLink().isEmpty()) {
                    AccessDialogs.showNoStream(activity);
                    break;
                }
                // The checks below run in order and the first match wins. Premium 1 with tu_2.b
                // returning 1 streams at once, while premium 1 with any other result falls through
                // to the premium-required dialog at the end.
                if (episodes.getPremium() == 1 && tu_2.b(activity.authManager) == 1) {
                    activity.playbackProvider.get();
                    activity.startStream(episodes);
                    break;
                }
                // Example: watch-ads setting 1, premium 0 and tu_2.b returning 0 show the unlock
                // dialog instead of playing.
                if (activity.settingsManager.get().getWatchAdsToUnlock() == 1 && episodes.getPremium() != 1 && tu_2.b(activity.authManager) == 0) {
                    Dialog dialog = new Dialog(activity);
                    // Feature 1 is Window.FEATURE_NO_TITLE.
                    dialog.requestWindowFeature(1);
                    dialog.setContentView(R.layout.watch_to_unlock);
                    // Back presses and outside touches do not close this dialog.
                    dialog.setCancelable(false);
                    Window window = dialog.getWindow();
                    WindowManager.LayoutParams layoutParams = b_2.d(window, 0);
                    jy_2.b(dialog, layoutParams);
                    // -2 is WRAP_CONTENT for both sizes. These parameters are set on the window
                    // only after show().
                    layoutParams.width = -2;
                    layoutParams.height = -2;
                    dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new RewardedAdClickListener(activity, episodes, dialog));
                    dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new ClickDispatcher(5, activity, dialog));
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog, 3));
                    dialog.show();
                    dialog.getWindow().setAttributes(layoutParams);
                    break;
                }
                // Setting 0 with premium 0 plays directly. Premium values other than 0 and 1 never
                // match this check or the premium-0 check below.
                if (activity.settingsManager.get().getWatchAdsToUnlock() == 0 && episodes.getPremium() == 0) {
                    activity.startStream(episodes);
                    break;
                }
                // Example: setting 1, premium 0 and tu_2.b returning 1 fail both earlier checks
                // and play here.
                if (tu_2.b(activity.authManager) == 1) {
                    if (episodes.getPremium() == 0) {
                        activity.startStream(episodes);
                        break;
                    } else {
                        AccessDialogs.showPremiumRequired(activity);
                        break;
                    }
                }
                AccessDialogs.showPremiumRequired(activity);
                break;
        }
    }
}
