/*
 * Receives the qualities loaded for a latest episode and decides how the user plays it. When a
 * quality choice is requested, it builds an alert dialog listing each quality's label and passes
 * the pick to a StreamChoiceListener. Otherwise the stored config's stream source dialog setting
 * chooses between a bottom sheet of player options and direct playback. The sheet wires four
 * player rows to click listeners that each receive this callback, the episode and the full quality
 * list, so those listeners reach the activity through it. A load failure shows a short Error
 * toast.
 */
package app.ads.seriedetails;

import android.app.Dialog;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import app.listeners.DialogConfirmClickListener;
import app.listeners.StreamChoiceListener;
import app.quality.QualityItem;
import loader.AdDialogBuilder;
import app.ui.DialogDismissListener;
import app.ui.listeners2.AdRewardClickListener;
import app.ui.listeners2.MultiActionClickListener3;

import com.applovin.impl.jy_2;
import com.seldelio.plus.R;
import com.seldelio.plus.data.model.episode.LatestEpisodes;
import com.seldelio.plus.ui.seriedetails.EpisodeDetailsActivity;

import java.util.ArrayList;

public final class EpisodeQualityCallback implements AdDialogBuilder.AdDialogAdapter {
    public final EpisodeDetailsActivity activity;
    public final LatestEpisodes episode;

    public EpisodeQualityCallback(EpisodeDetailsActivity activity, LatestEpisodes episode) {
        this.activity = activity;
        this.episode = episode;
    }

    @Override
    public final void onQualitiesLoaded(ArrayList<QualityItem> qualityItems, boolean chooseQuality) {
        LatestEpisodes episode = this.episode;
        EpisodeDetailsActivity activity = this.activity;
        if (chooseQuality) {
            if (qualityItems != null) {
                // Labels are copied in list order, so the item index the dialog reports matches
                // the position in qualityItems.
                CharSequence[] labels = new CharSequence[qualityItems.size()];
                int i = 0;
                while (i < qualityItems.size()) {
                    labels[i] = qualityItems.get(i).label;
                    i = i + 1;
                }
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(activity, R.style.MyAlertDialogTheme);
                builder.setTitle(activity.getString(R.string.select_qualities));
                builder.setCancelable(true);
                builder.setItems(labels, new StreamChoiceListener(this, qualityItems, episode, 2));
                builder.show();
                return;
            }
            // A null list with chooseQuality set only shows a NULL toast; no dialog opens and no
            // playback starts.
            Toast.makeText(activity, "NULL", 0).show();
        } else if (activity.settingsProvider.loadConfig().getStreamSourceDialog() == 1) {
            Dialog dialog = new Dialog(activity);
            // Feature 1 is Window.FEATURE_NO_TITLE, so the sheet is shown without a title bar.
            dialog.requestWindowFeature(1);
            dialog.setContentView(R.layout.dialog_bottom_stream);
            dialog.setCancelable(false);
            WindowManager.LayoutParams params = androidx.activity.b_2.d(dialog.getWindow(), 0);
            jy_2.b(dialog, params);
            // Gravity 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the sheet fills the window
            // and is anchored at the bottom.
            params.gravity = 80;
            params.width = -1;
            params.height = -1;
            LinearLayout vlc = (LinearLayout) dialog.findViewById(R.id.vlc);
            LinearLayout mxPlayer = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
            LinearLayout easyPlayerPlayer = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
            LinearLayout webCast = (LinearLayout) dialog.findViewById(R.id.webCast);
            vlc.setOnClickListener(new MultiActionClickListener3(this, qualityItems, episode, dialog,5));
            mxPlayer.setOnClickListener(new DialogConfirmClickListener(dialog, episode, qualityItems, this));
            webCast.setOnClickListener(new AdRewardClickListener(this, qualityItems, episode, dialog, 1));
            easyPlayerPlayer.setOnClickListener(new PlayerOptionClickListener(dialog, episode, qualityItems, this));

            // The window parameters are applied after show. The close button gets its
            // DialogDismissListener before show and setAttributes run a second time.
            dialog.show();
            dialog.getWindow().setAttributes(params);
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog,2));
            dialog.show();
            dialog.getWindow().setAttributes(params);
        } else {
            // Direct play uses the first quality's link, so qualityItems must be non-null and
            // non-empty on this path.
            activity.playEpisode(episode, qualityItems.get(0).link);
        }
    }

    @Override
    public final void onError() {
        Toast.makeText(this.activity, "Error", 0).show();
    }
}
