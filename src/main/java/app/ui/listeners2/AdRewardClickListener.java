package app.ui.listeners2;

import android.app.Dialog;
import android.view.View;

import com.seldelio.plus.data.local.entity.History;
import com.seldelio.plus.data.local.entity.Media;
import com.seldelio.plus.data.model.episode.LatestEpisodes;
import com.seldelio.plus.ui.animes.AnimeDetailsActivity;

import java.util.ArrayList;

import app.ads.seriedetails.EpisodeQualityCallback;
import app.quality.QualityItem;
import app.ui.AppUtils;

/**
 * Kind 0, the anime screen's "watch an ad to play": shows the screen's AdMob rewarded ad, and once
 * it is earned the title's sources load (no ad loaded: a toast); the sheet is dismissed. Kind 1,
 * the Web Video Caster option of the episode screen's player sheet: the first resolved quality
 * goes to Web Video Caster and the sheet is hidden.
 */
public final class AdRewardClickListener implements View.OnClickListener {
    public final Object host;
    public final Object data;
    public final Object item;
    public final Dialog dialog;
    public final int kind;

    public AdRewardClickListener(Object host, Object data, Object item, Dialog dialog, int kind) {
        this.host = host;
        this.data = data;
        this.item = item;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 0) {
            AnimeDetailsActivity activity = (AnimeDetailsActivity) host;
            History history = (History) data;
            Media media = (Media) item;
            if (activity.rewardedAd == null) {
                AppUtils.showToast(activity.getApplicationContext(), "The rewarded ad wasn't ready yet");
            } else {
                activity.rewardedAd.show(activity, reward -> activity.loadSources(history, media));
            }
            dialog.dismiss();
            return;
        }
        EpisodeQualityCallback callback = (EpisodeQualityCallback) host;
        AppUtils.openWebCaster(callback.activity, ((QualityItem) ((ArrayList) data).get(0)).link, (LatestEpisodes) item);
        dialog.hide();
    }
}
