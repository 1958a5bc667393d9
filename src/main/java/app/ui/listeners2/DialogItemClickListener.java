/*
 * Handles a tap on an entry in a stream or quality dialog, then hides that dialog. It works in one
 * of two modes, fixed by which constructor built it. Mode 0 hands the episode, the chosen stream
 * source and the first quality item's link to the episode list's host. Mode 1 plays the first
 * episode of the media's first season with the link at the tapped position. The shared fields are
 * loosely typed, and onClick casts them back according to the mode.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import ads.AdDialogBuilder;
import app.model.show.Episode;
import app.model.show.StreamSource;
import app.quality.QualityItem;
import app.ui.AppUtils;
import com.seldelio.plus.data.local.entity.Media;
import app.listeners.EpisodeFragment;
import seasons.Season;
import od.ConfigStore;

import java.util.ArrayList;
import java.util.List;

public final class DialogItemClickListener
implements View.OnClickListener {
    // 0: stream picked from the episode list, 1: first episode of a media's first season
    public final int mode;
    public final AdDialogBuilder.Listener owner;
    /**
     * Holds an Episode in mode 0 and a Media in mode 1, and onClick casts it to match.
     */
    public final Object item;
    public final int position;
    /**
     * Elements are read back as QualityItem, and only their link is used.
     */
    public final ArrayList list;
    public final Dialog dialog;

    public DialogItemClickListener(int n, Dialog dialog, StreamSelectionCallback streamSelectionCallback, ArrayList arrayList, Episode episode) {
        this.mode = 0;
        this.owner = streamSelectionCallback;
        this.item = episode;
        this.position = n;
        this.list = arrayList;
        this.dialog = dialog;
    }

    public DialogItemClickListener(EpisodeFragment.EpisodeCallbacks.MediaSourceHolder mediaSourceHolder, ArrayList arrayList, int n, Media media, Dialog dialog) {
        this.mode = 1;
        this.owner = mediaSourceHolder;
        this.list = arrayList;
        this.position = n;
        this.item = media;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            // Any mode other than 0 lands here, and only the second constructor sets such a mode
            // (1).
            default: {
                EpisodeFragment.EpisodeCallbacks callbacks = ((EpisodeFragment.EpisodeCallbacks.MediaSourceHolder)this.owner).callbacks;
                FragmentActivity activity = callbacks.fragment.activity;
                String link = ((QualityItem)this.list.get(this.position)).link;
                // Uses get(0) on both the seasons list and the episodes list, so a media with no
                // seasons, or a first season with no episodes, throws an index error here.
                Episode episode = (Episode)((Season)((Media)this.item).getSeasons().get(0)).getEpisodes().get(0);
                ConfigStore configStore = callbacks.fragment.configStore;
                AppUtils.playEpisode(activity, link, episode);
                this.dialog.hide();
                return;
            }
            case 0:
        }
        // In mode 0 the stored position selects the stream source from the episode's videos, while
        // the link always comes from the list's first entry.
        StreamSelectionCallback streamSelectionCallback = (StreamSelectionCallback)this.owner;
        String link = ((QualityItem)this.list.get(0)).link;
        Episode episode = (Episode)this.item;
        List<StreamSource> videos = episode.getVideos();
        int position = this.position;
        StreamSource streamSource = videos.get(position);
        streamSelectionCallback.host.onStreamSelected(position, link, episode, streamSource);
        this.dialog.hide();
    }
}
