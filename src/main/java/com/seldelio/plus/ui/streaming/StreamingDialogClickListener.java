/*
 * Handles a click on a dialog option by the id in f$3: id 0 passes a Media and the dialog to
 * StreamingetailsActivity.onMediaDialogClick, and any other id opens a latest episode through the
 * adapter's activity.
 */
package com.seldelio.plus.ui.streaming;

import app.ui.AppUtils;

import android.app.Dialog;
import android.os.Parcelable;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.seldelio.plus.data.local.entity.Media;
import com.seldelio.plus.data.model.episode.LatestEpisodes;

import app.listeners.LatestEpisodesAdapter;
import app.listeners.EpisodeSourceObserver;

import od.ConfigStore;

public final /* synthetic */ class StreamingDialogClickListener implements View.OnClickListener {
    public final /* synthetic */ Object f$0;
    public final /* synthetic */ Parcelable f$1;
    public final /* synthetic */ Dialog f$2;
    public final /* synthetic */ int f$3;

    /**
     * The id is the last constructor argument; the Parcelable must be a Media for id 0 and a
     * LatestEpisodes for any other id.
     */
    public /* synthetic */ StreamingDialogClickListener(Object obj, Parcelable parcelable, Dialog dialog, int i) {
        this.f$3 = i;
        this.f$0 = obj;
        this.f$1 = parcelable;
        this.f$2 = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.f$3) {
            case 0:
                {
                    Dialog dialog = this.f$2;
                    // The dialog is passed on untouched, so closing it is left to the activity.
                    StreamingetailsActivity.onMediaDialogClick((StreamingetailsActivity) this.f$0, (Media) this.f$1, dialog, view);
                    return;
                }
            default:
                {
                    // Any non-zero id opens the episode's link in VLC and then hides the dialog.
                    // hide() keeps the dialog so it can be shown again.
                    LatestEpisodesAdapter.EpisodeViewHolder episodeDownloadManager = ((EpisodeSourceObserver) this.f$0).owner;
                    FragmentActivity activity = episodeDownloadManager.adapter.activity;
                    LatestEpisodes latestEpisodes = (LatestEpisodes) this.f$1;
                    String link = latestEpisodes.getLink();
                    ConfigStore configStore = episodeDownloadManager.adapter.config;
                    AppUtils.openInVlc(activity, link, latestEpisodes);
                    this.f$2.hide();
                    return;
                }
        }
    }
}
