/*
 * Handles a play click in two ways: mode 0 forwards to StreamingetailsActivity.onMediaSourcePlay,
 * and any other mode opens an external player from an episode fragment, then hides the dialog. The
 * payload is Serializable, which covers both mode 0's String and the other mode's ArrayList of
 * qualities.
 */
package com.seldelio.plus.ui.streaming;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.seldelio.plus.data.local.entity.Media;

import java.io.Serializable;
import java.util.ArrayList;

import app.playback.EpisodeFragment;
import od.ConfigStore;
import app.model.show.Episode;
import app.quality.QualityItem;
import sections.MediaSection;
import sources.MediaSource;
import app.ui.AppUtils;

public final class StreamingPlayClickListener implements android.view.View.OnClickListener {
    public final int mode;
    public final Object target;
    public final Serializable payload;
    public final Object extra;
    public final Dialog dialog;

    public StreamingPlayClickListener(Object target, Serializable payload, Object extra, Dialog dialog, int mode) {
        super();
        this.mode = mode;
        this.target = target;
        this.payload = payload;
        this.extra = extra;
        this.dialog = dialog;
    }

    @Override  // android.view.View$OnClickListener
    public final void onClick(View v) {
        switch(this.mode) {
            case 0: {
                StreamingetailsActivity.onMediaSourcePlay(((StreamingetailsActivity)this.target), ((String)this.payload), ((MediaSource)this.extra), this.dialog, v);
                return;
            }
            default: {
                EpisodeFragment.EpisodeCallbacks callbacks = ((EpisodeFragment.EpisodeCallbacks.EpisodeLoadCallbacks)this.target).callbacks;
                FragmentActivity activity = callbacks.fragment.activity;
                // The first quality's link is always used, so the list must not be empty.
                String link = ((QualityItem)((ArrayList)this.payload).get(0)).link;
                // The episode is always the first of the first season; a Media without seasons or
                // with an empty first season fails here.
                Episode episode = (Episode)((MediaSection)((Media)this.extra).getSeasons().get(0)).getEpisodes().get(0);
                ConfigStore configStore = callbacks.fragment.configStore;
                AppUtils.openExternalPlayer(activity, link, episode);
                // The dialog is hidden only after the player call returns.
                this.dialog.hide();
                return;
            }
        }
    }
}
