/*
 * Opens a link chosen in a quality dialog with one of three AppUtils launchers. The CastSource
 * constructor always sets mode 2, and the other constructor takes its mode from n. Each branch
 * reads the QualityItem at position from items, passes its link and an episode to its launcher,
 * and then closes the dialog.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.seldelio.plus.data.model.episode.LatestEpisodes;
import com.seldelio.plus.ui.seriedetails.EpisodeDetailsActivity;
import com.seldelio.plus.ui.seriedetails.SerieDetailsActivity;

import java.util.ArrayList;
import java.util.Iterator;

import app.ads.seriedetails.EpisodeQualityCallback;
import app.ads.seriedetails.MediaQueueSubscriber;
import app.ads.seriedetails.QualityCallback;
import od.ConfigStore;
import loader.AdDialogBuilder;
import app.model.show.Episode;
import app.quality.QualityItem;
import cast.CastSource;
import app.ui.AppUtils;

public final class OptionsClickListener
        implements View.OnClickListener {
    public final AdDialogBuilder.AdDialogAdapter source;
    /**
     * LatestEpisodes in modes 0 and 1, CastSource in mode 2; onClick casts it by mode.
     */
    public final Object target;
    /**
     * QualityItem entries; position must index one of them or the click throws before anything
     * opens.
     */
    public final ArrayList items;
    public final int position;
    public final Dialog dialog;
    public final int mode;

    /**
     * This is the only constructor that takes a CastSource, and its mode 2 falls to the default
     * branch.
     */
    public OptionsClickListener(QualityCallback source, CastSource target, ArrayList items, int position, Dialog dialog) {
        this.mode = 2;
        this.source = source;
        this.target = target;
        this.items = items;
        this.position = position;
        this.dialog = dialog;
    }

    public OptionsClickListener(AdDialogBuilder.AdDialogAdapter source, ArrayList items, int position, LatestEpisodes target, Dialog dialog, int n) {
        // n of 0 expects a EpisodeCastCallback source and n of 1 an EpisodeQualityCallback,
        // both with a LatestEpisodes target. Any other n routes the LatestEpisodes into the
        // CastSource cast, which throws.
        this.mode = n;
        this.source = source;
        this.items = items;
        this.position = position;
        this.target = target;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                // The row's adapter supplies the launching activity.
                LatestEpisodesAdapter.EpisodeViewHolder manager = ((EpisodeCastCallback) this.source).holder;
                FragmentActivity context = manager.adapter.activity;
                String string = ((QualityItem) this.items.get(this.position)).link;
                ConfigStore configStore = manager.adapter.config;
                // Mode 0 hands the link to Web Video Caster from the fragment's activity.
                AppUtils.openWebCaster(context, string, (LatestEpisodes) this.target);
                this.dialog.hide();
                break;
            }
            case 1: {
                EpisodeQualityCallback episodeQualityCallback = (EpisodeQualityCallback) this.source;
                String link = ((QualityItem) this.items.get(this.position)).link;
                // The episode details activity is the launch context directly, with no adapter in
                // between.
                EpisodeDetailsActivity episodeDetailsActivity = episodeQualityCallback.activity;
                ConfigStore configStore = episodeDetailsActivity.settingsProvider;
                // Mode 1 opens the link in VLC from the episode details activity.
                AppUtils.openInVlc(episodeDetailsActivity, link, (LatestEpisodes) this.target);
                // dismiss() removes the dialog, while the other branches only hide() it, so it can
                // be shown again.
                this.dialog.dismiss();
                break;
            }
            default: {
                // Reached for mode 2 and for any n other than 0 or 1.
                QualityCallback qualityCallback = (QualityCallback) this.source;
                // Opens the link with the first episode. An empty episode list opens nothing and
                // leaves the dialog visible.
                Iterator iterator = ((CastSource) this.target).getEpisodes().iterator();
                if (iterator.hasNext()) {
                    Episode episode = (Episode) iterator.next();
                    // The owner's series details activity is the launch context.
                    MediaQueueSubscriber queueSubscriber = qualityCallback.owner;
                    SerieDetailsActivity serieDetailsActivity = queueSubscriber.activity;
                    String link = ((QualityItem) this.items.get(this.position)).link;
                    ConfigStore configStore = queueSubscriber.activity.settingsProvider;
                    // The episode comes from the CastSource, not from items, and only the first
                    // one is used.
                    AppUtils.openExternalPlayer(serieDetailsActivity, link, episode);
                    this.dialog.hide();
                }
                return;
            }
        }
    }
}
