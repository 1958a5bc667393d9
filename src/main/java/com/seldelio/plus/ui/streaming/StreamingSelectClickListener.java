/*
 * Handles picking one stream from a list by its position. Mode 0 forwards the choice to
 * StreamingetailsActivity.onStreamSelect, and mode 1 opens one video of a latest episode through
 * AppUtils.openInVlc. Any other mode opens one quality link through AppUtils.startMxPlayer. The
 * position indexes a different list on each path, so it must come from the list the row was built
 * from.
 */
package com.seldelio.plus.ui.streaming;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.seldelio.plus.data.local.entity.Media;
import com.seldelio.plus.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import app.listeners.LatestEpisodesAdapter;
import app.listeners.EpisodeSourceObserver;
import cast.CastSource;
import od.ConfigStore;
import app.playback.QualityPickerCallback2;
import app.model.show.Episode;
import app.model.show.StreamSource;
import app.quality.QualityItem;
import app.playback.EpisodeFragment.StreamListAdapter.EpisodeFragmentHolder;
import app.ui.AppUtils;

public final class StreamingSelectClickListener implements android.view.View.OnClickListener {
    public final int mode;
    public final Object owner;
    public final Object data;
    public final Object extra;
    public final int position;
    public final Dialog dialog;

    /**
     * This constructor always sets mode 0; the other takes the mode as an argument.
     */
    public StreamingSelectClickListener(StreamingetailsActivity owner, Media data, String extra, int position, Dialog dialog) {
        super();
        this.mode = 0;
        this.owner = owner;
        this.data = data;
        this.extra = extra;
        this.position = position;
        this.dialog = dialog;
    }

    public StreamingSelectClickListener(Object owner, Object data, int position, Object extra, Dialog dialog, int mode) {
        super();
        this.mode = mode;
        this.owner = owner;
        this.data = data;
        this.position = position;
        this.extra = extra;
        this.dialog = dialog;
    }

    @Override  // android.view.View$OnClickListener
    public final void onClick(View v) {
        switch(this.mode) {
            case 0: {
                StreamingetailsActivity.onStreamSelect(((StreamingetailsActivity)this.owner), ((Media)this.data), ((String)this.extra), this.position, this.dialog, v);
                return;
            }
            case 1: {
                LatestEpisodesAdapter.EpisodeViewHolder manager = ((EpisodeSourceObserver)this.owner).owner;
                FragmentActivity activity = manager.adapter.activity;
                // Example: position 2 plays the third video of the CastSource's first episode; the
                // episode index stays 0 whatever the position.
                StreamSource source = (StreamSource)((Episode)((CastSource)this.data).getEpisodes().get(0)).getVideos().get(this.position);
                ConfigStore configStore = manager.adapter.config;
                // The LatestEpisodes in extra is passed along with the link.
                AppUtils.openInVlc(activity, source.getLink(), ((LatestEpisodes)this.extra));
                this.dialog.hide();
                return;
            }
        }

        // Here data is the quality list and extra the CastSource, the reverse of mode 1, where
        // data is the CastSource.
        EpisodeFragmentHolder observer = ((QualityPickerCallback2)this.owner).owner;
        FragmentActivity activity = observer.adapter.fragment.activity;
        String link = ((QualityItem)((ArrayList)this.data).get(this.position)).link;
        Episode episode = (Episode)((CastSource)this.extra).getEpisodes().get(0);
        ConfigStore configStore = observer.adapter.fragment.configStore;
        // The link is chosen by position, while the episode is always the CastSource's first.
        AppUtils.startMxPlayer(activity, link, episode);
        this.dialog.hide();
    }
}
