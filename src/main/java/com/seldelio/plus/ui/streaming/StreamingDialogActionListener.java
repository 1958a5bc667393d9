/*
 * Handles a click on a dialog option by a fixed id. Id 0 passes a link string to
 * StreamingetailsActivity.onLinkSelected. Id 1 opens a latest episode's link with
 * AppUtils.openWebCaster, and any other id opens an Episode's first video link the same way; both
 * then hide the dialog.
 */
package com.seldelio.plus.ui.streaming;

import app.ui.AppUtils;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.seldelio.plus.data.model.episode.LatestEpisodes;

import app.listeners.LatestEpisodesAdapter;
import app.listeners.EpisodeSourceObserver;

import od.ConfigStore;

import app.ads.seriedetails.CommentsController;

import app.model.show.Episode;
import app.model.show.StreamSource;

public final /* synthetic */ class StreamingDialogActionListener implements View.OnClickListener {
    public final /* synthetic */ int $id;
    public final /* synthetic */ Object f$0;
    public final /* synthetic */ Dialog f$1;
    public final /* synthetic */ Object f$2;

    /**
     * The second argument is stored in f$2 and the dialog in f$1, so the field numbers do not
     * follow the argument order.
     */
    public /* synthetic */ StreamingDialogActionListener(Object obj, Object obj2, Dialog dialog, int i) {
        this.$id = i;
        this.f$0 = obj;
        this.f$2 = obj2;
        this.f$1 = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.$id) {
            case 0:
                {
                    Dialog dialog = this.f$1;
                    StreamingetailsActivity.onLinkSelected((StreamingetailsActivity) this.f$0, (String) this.f$2, dialog, view);
                    return;
                }
            case 1:
                {
                    LatestEpisodesAdapter.EpisodeViewHolder episodeDownloadManager = ((EpisodeSourceObserver) this.f$0).owner;
                    FragmentActivity activity = episodeDownloadManager.adapter.activity;
                    LatestEpisodes latestEpisodes = (LatestEpisodes) this.f$2;
                    String link = latestEpisodes.getLink();
                    ConfigStore configStore = episodeDownloadManager.adapter.config;
                    AppUtils.openWebCaster(activity, link, latestEpisodes);
                    // hide() keeps the dialog so it can be shown again; id 0 leaves the dialog to
                    // the activity's handler instead.
                    this.f$1.hide();
                    return;
                }
            default:
                {
                    Context context = ((CommentsController.AdRewardHandler) this.f$0).owner.context;
                    Episode episode = (Episode) this.f$2;
                    // Only the first video is used; an Episode with no videos throws
                    // IndexOutOfBoundsException here, before the dialog is hidden.
                    AppUtils.openWebCaster(context, ((StreamSource) episode.getVideos().get(0)).getLink(), episode);
                    this.f$1.hide();
                    return;
                }
        }
    }
}
