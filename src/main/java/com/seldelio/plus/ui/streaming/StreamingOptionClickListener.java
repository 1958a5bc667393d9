/*
 * Handles a playback option click by mode. Mode 0 forwards to
 * StreamingetailsActivity.onOptionClick, and mode 1 plays a LatestEpisodes entry by its own link.
 * Any other mode plays an Episode's first video through the comments controller's context. Both
 * play branches hide the dialog afterwards rather than dismissing it.
 */
package com.seldelio.plus.ui.streaming;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.seldelio.plus.data.model.episode.LatestEpisodes;

import app.listeners.EpisodeSourceObserver;
import app.ads.seriedetails.CommentsController;
import app.model.show.Episode;
import app.model.show.StreamSource;
import app.ui.AppUtils;

public final class StreamingOptionClickListener implements android.view.View.OnClickListener {
    public final int mode;
    public final Object target;
    public final Object payload;
    public final Dialog dialog;

    public StreamingOptionClickListener(Object target, Object payload, Dialog dialog, int mode) {
        super();
        this.mode = mode;
        this.target = target;
        this.payload = payload;
        this.dialog = dialog;
    }

    @Override  // android.view.View$OnClickListener
    public final void onClick(View v) {
        switch(this.mode) {
            case 0: {
                StreamingetailsActivity.onOptionClick(((StreamingetailsActivity)this.target), ((String)this.payload), this.dialog, v);
                return;
            }
            case 1: {
                String link;
                EpisodeSourceObserver observer = ((EpisodeSourceObserver)this.target);
                LatestEpisodes episode = (LatestEpisodes)this.payload;
                // The link comes from the episode itself, so no source list is read.
                link = episode.getLink();
                AppUtils.playLatestEpisode(observer.owner.adapter.activity, link, episode);
                this.dialog.hide();
                return;
            }
        }

        // The fallback expects an AdRewardHandler target and an Episode payload.
        CommentsController.AdRewardHandler handler = (CommentsController.AdRewardHandler)this.target;
        CommentsController controller = handler.owner;
        Context context = controller.context;
        Episode episode = (Episode)this.payload;
        // Only the first video is played; an empty video list fails here, before the dialog is
        // hidden.
        AppUtils.playEpisode(context, ((StreamSource)episode.getVideos().get(0)).getLink(), episode);
        this.dialog.hide();
    }
}
