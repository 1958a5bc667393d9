package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.seldelio.plus.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import app.quality.QualityItem;
import app.ui.AppUtils;

/**
 * The VLC option of the player sheet a latest episode's chosen quality opens (EpisodeCastCallback):
 * that quality's link opens in VLC and the sheet is hidden.
 */
public final class EpisodeLinkClickListener implements View.OnClickListener {
    public final int position;
    public final Dialog dialog;
    public final LatestEpisodes episode;
    public final ArrayList qualities;
    public final EpisodeCastCallback callback;

    public EpisodeLinkClickListener(int position, Dialog dialog, LatestEpisodes episode, ArrayList qualities,
            EpisodeCastCallback callback) {
        this.position = position;
        this.dialog = dialog;
        this.episode = episode;
        this.qualities = qualities;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        AppUtils.openInVlc(callback.holder.adapter.activity, ((QualityItem) qualities.get(position)).link, episode);
        dialog.hide();
    }
}
