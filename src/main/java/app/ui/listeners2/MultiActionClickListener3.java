package app.ui.listeners2;

import android.app.Dialog;
import android.view.View;

import com.seldelio.plus.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import app.ads.seriedetails.EpisodeQualityCallback;
import app.listeners.EpisodeCastCallback;
import app.quality.QualityItem;
import app.ui.AppUtils;

/**
 * Player-sheet options of a latest episode, by kind: 1 (the row's EpisodeCastCallback) hands the
 * first resolved quality to Web Video Caster; 5 (the episode screen's EpisodeQualityCallback)
 * opens it in VLC. The sheet is hidden either way.
 */
public final class MultiActionClickListener3 implements View.OnClickListener {
    public final Object callback;
    public final ArrayList qualities;
    public final LatestEpisodes episode;
    public final Dialog dialog;
    public final int kind;

    public MultiActionClickListener3(Object callback, ArrayList qualities, LatestEpisodes episode, Dialog dialog, int kind) {
        this.callback = callback;
        this.qualities = qualities;
        this.episode = episode;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        String link = ((QualityItem) qualities.get(0)).link;
        if (kind == 1) {
            AppUtils.openWebCaster(((EpisodeCastCallback) callback).holder.adapter.activity, link, episode);
        } else {
            AppUtils.openInVlc(((EpisodeQualityCallback) callback).activity, link, episode);
        }
        dialog.hide();
    }
}
