/*
 * Handles a tap in a player-choice dialog by opening the first quality entry's link. The behaviour
 * is chosen by a mode number fixed at construction. The dialog is hidden afterwards.
 */
package app.ads.seriedetails;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import loader.AdDialogBuilder;
import od.ConfigStore;
import app.model.show.Episode;
import cast.CastSource;
import app.quality.QualityItem;
import app.ui.AppUtils;
import app.playback.EpisodeFragment;
import app.playback.ResolvedQualityCallback;

import java.util.ArrayList;

public final class DialogActionClickListener implements View.OnClickListener {
    public final int mode;
    public final AdDialogBuilder.AdDialogAdapter callback;
    public final ArrayList list;
    public final Object data;
    public final Dialog dialog;

    public DialogActionClickListener(AdDialogBuilder.AdDialogAdapter callback, ArrayList list, Object data, Dialog dialog, int mode) {
        this.mode = mode;
        this.callback = callback;
        this.list = list;
        this.data = data;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Mode 0 expects callback to be a QualitySelectListener and data to be an Episode. Any
        // other mode expects a ResolvedQualityCallback and a CastSource whose first episode is
        // played. A mismatched pairing throws ClassCastException.
        switch (this.mode) {
            case 0:
                MediaListAdapter.MediaViewHolder holder = ((QualitySelectListener) this.callback).holder;
                Context context = holder.adapter.activity;
                // Only index 0 of list is read, so an empty list throws IndexOutOfBoundsException.
                String link = ((QualityItem) this.list.get(0)).link;
                ConfigStore configStore = holder.adapter.configStore;
                AppUtils.openEpisodeLink(context, link, (Episode) this.data);
                // The dialog is hidden only after the link has been handed to AppUtils.
                this.dialog.hide();
                return;
            default:
                EpisodeFragment.StreamListAdapter.EpisodeFragmentHolder observer = ((ResolvedQualityCallback) this.callback).owner;
                // The context is reached through the holder's adapter, then its fragment, then its
                // activity.
                AppUtils.playEpisode(observer.adapter.fragment.activity, ((QualityItem) this.list.get(0)).link, (Episode) ((CastSource) this.data).getEpisodes().get(0));
                this.dialog.hide();
                return;
        }
    }
}
