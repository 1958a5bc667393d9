/*
 * Click handler for one quality link in a dialog, with its behaviour fixed by the constructor
 * used. Mode 0 passes the chosen QualityItem link and the LatestEpisodes to AppUtils.startMxPlayer
 * from the adapter's activity. Mode 1 passes the same link with each of the CastSource's episodes
 * to AppUtils.openWebCaster from the owner's series details activity. The dialog is hidden
 * afterwards.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.seldelio.plus.data.model.episode.LatestEpisodes;

import java.util.ArrayList;
import java.util.Iterator;

import app.ads.seriedetails.MediaQueueSubscriber;
import app.ads.seriedetails.QualityCallback;
import od.ConfigStore;
import loader.AdDialogBuilder;
import app.model.show.Episode;
import app.quality.QualityItem;
import cast.CastSource;
import app.ui.AppUtils;

public final class DialogActionClickListener2
        implements View.OnClickListener {
    public final Dialog dialog;
    /**
     * Holds QualityItem entries; position picks the chosen one, and an out-of-range position
     * throws before anything launches.
     */
    public final ArrayList items;
    public final int mode;
    public final int position;
    /**
     * A LatestEpisodes in mode 0 or a CastSource in mode 1, cast by mode in onClick.
     */
    public final Object target;
    public final AdDialogBuilder.AdDialogAdapter source;

    public DialogActionClickListener2(int position, Dialog dialog, LatestEpisodes episode, ArrayList items, EpisodeCastCallback callback) {
        // Mode 0 expects a LatestEpisodes target and a EpisodeCastCallback source.
        this.mode = 0;
        this.source = callback;
        this.items = items;
        this.position = position;
        this.target = episode;
        this.dialog = dialog;
    }

    /**
     * Mode 1 constructor: the QualityCallback's owner supplies the activity that launches the
     * link.
     */
    public DialogActionClickListener2(QualityCallback callback, CastSource castSource, ArrayList arrayList, int n, Dialog dialog) {
        this.mode = 1;
        this.source = callback;
        this.target = castSource;
        this.items = arrayList;
        this.position = n;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Only mode 1 has a case; mode 0 falls out of the switch to the code below it.
        switch (this.mode) {
            case 1: {
                QualityCallback qualityCallback = (QualityCallback) this.source;
                Iterator iterator = ((CastSource) this.target).getEpisodes().iterator();
                // An empty episode list opens nothing and leaves the dialog shown.
                while (iterator.hasNext()) {
                    Episode episode = (Episode) iterator.next();
                    MediaQueueSubscriber queueSubscriber = qualityCallback.owner;
                    AppUtils.openWebCaster(queueSubscriber.activity, ((QualityItem) this.items.get(this.position)).link, episode);
                    this.dialog.hide();
                }
                return;
            }
        }
        LatestEpisodesAdapter.EpisodeViewHolder manager = ((EpisodeCastCallback) this.source).holder;
        FragmentActivity context = manager.adapter.activity;
        String string = ((QualityItem) this.items.get(this.position)).link;
        ConfigStore configStore = manager.adapter.config;
        AppUtils.startMxPlayer(context, string, (LatestEpisodes) this.target);
        this.dialog.hide();
    }
}
