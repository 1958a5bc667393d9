/*
 * Handles a dialog button that plays the first quality in a list, either in-app or through MX
 * Player, depending on which constructor built it. Each constructor overload sets mode and stores
 * its callback in the shared target field. onClick switches on mode, casts target back to the
 * matching callback type, starts playback, then hides the dialog.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.seldelio.plus.data.model.episode.LatestEpisodes;
import com.seldelio.plus.ui.seriedetails.EpisodeDetailsActivity;

import java.util.ArrayList;

import app.ads.seriedetails.EpisodeQualityCallback;
import loader.AdDialogBuilder;
import app.quality.QualityItem;
import od.ConfigStore;
import app.ui.AppUtils;

public final class DialogConfirmClickListener implements View.OnClickListener {
    public final int mode;
    public final AdDialogBuilder.AdDialogAdapter target;
    public final LatestEpisodes episode;
    public final ArrayList qualities;
    public final Dialog dialog;

    public DialogConfirmClickListener(Dialog dialog2, LatestEpisodes episode, ArrayList arrayList, EpisodeCastCallback downloadUtils) {
        // mode 0 always pairs with EpisodeCastCallback.
        mode = 0;
        target = downloadUtils;
        this.episode = episode;
        qualities = arrayList;
        dialog = dialog2;
    }

    /**
     * Mode 1 is tied to EpisodeQualityCallback, which the default branch of onClick casts target
     * back to.
     */
    public DialogConfirmClickListener(Dialog dialog2, LatestEpisodes episode, ArrayList arrayList, EpisodeQualityCallback episodeDetailsActivity) {
        mode = 1;
        target = episodeDetailsActivity;
        qualities = arrayList;
        this.episode = episode;
        dialog = dialog2;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                EpisodeCastCallback qualitySelectionCallback = (EpisodeCastCallback) target;
                // The list must hold at least one item, because only index 0 is read and any other
                // qualities are ignored.
                String link = ((QualityItem) qualities.get(0)).link;
                // Position 0, the episode and the chosen link go to the view holder's playEpisode.
                qualitySelectionCallback.holder.playEpisode(0, episode, link);
                // hide() makes the dialog invisible without dismissing it.
                dialog.hide();
                break;
            }
            default: {
                EpisodeQualityCallback episodeQualityCallback = (EpisodeQualityCallback) target;
                String link = ((QualityItem) qualities.get(0)).link;
                EpisodeDetailsActivity episodeDetailsActivity = episodeQualityCallback.activity;
                ConfigStore appSettingsUtils = episodeDetailsActivity.settingsProvider;
                // The link and episode are handed to AppUtils.startMxPlayer, with the details
                // activity as the context.
                AppUtils.startMxPlayer(episodeDetailsActivity, link, episode);
                dialog.hide();
                break;
            }
        }
    }
}
