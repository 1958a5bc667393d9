/*
 * Plays the first entry of a resolved quality list for one episode through AppUtils.playEpisode,
 * using the owning holder's activity as context. It then hides the dialog that hosted the button.
 */
package app.ads.seriedetails;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import od.ConfigStore;
import app.model.show.Episode;
import app.quality.QualityItem;
import app.ui.AppUtils;

import java.util.ArrayList;

public final class DownloadClickListener implements View.OnClickListener {
    public final QualitySelectListener owner;
    public final ArrayList sources;
    public final Episode playlist;
    public final Dialog dialog;

    public DownloadClickListener(QualitySelectListener owner, ArrayList sources, Episode playlist, Dialog dialog) {
        this.owner = owner;
        this.sources = sources;
        this.playlist = playlist;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        MediaListAdapter.MediaViewHolder holder = this.owner.holder;
        Context context = holder.adapter.activity;
        // Only index 0 of sources is read, so an empty list throws IndexOutOfBoundsException.
        String link = ((QualityItem) this.sources.get(0)).link;
        ConfigStore configStore = holder.adapter.configStore;
        AppUtils.playEpisode(context, link, this.playlist);
        // The dialog is hidden after the play call returns, not before.
        this.dialog.hide();
    }
}
