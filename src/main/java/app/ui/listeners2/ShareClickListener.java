/*
 * Shares the episode through AppUtils.shareEpisode, using the link of the quality entry at the
 * tapped position, then hides the dialog.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import app.model.show.Episode;
import app.quality.QualityItem;
import app.ui.AppUtils;
import od.ConfigStore;

import java.util.ArrayList;

public final class ShareClickListener
implements View.OnClickListener {
    public final StreamSelectionCallback holder;
    public final ArrayList list;
    public final int position;
    public final Episode episode;
    public final Dialog dialog;

    public ShareClickListener(int n, Dialog dialog, StreamSelectionCallback streamSelectionCallback, ArrayList arrayList, Episode episode) {
        this.holder = streamSelectionCallback;
        this.list = arrayList;
        this.position = n;
        this.episode = episode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The context comes from the episode list fragment, reached through the host of the
        // stream-selection callback.
        EpisodeListFragment.EpisodeViewHolder host = this.holder.host;
        Context context = host.fragment.context;
        String link = ((QualityItem)this.list.get(this.position)).link;
        ConfigStore configStore = host.fragment.configStore;
        AppUtils.shareEpisode(context, link, this.episode);
        // hide() only hides the window. The dialog is not dismissed, so no dismiss listener runs.
        this.dialog.hide();
    }
}
