/*
 * Handles a tap in a quality or player menu by starting playback or casting for the chosen entry,
 * then hides the dialog. The type set at construction decides the branch and which callback and
 * item classes onClick casts to. Type 0 plays a latest episode, and type 1 plays one of an
 * Episode's videos through its row. Type 2 hands a Media item to openWebCaster, and any other
 * value plays the first episode of a CastSource. The first constructor fixes type 1, while the
 * second takes the type from a caller who must pass matching objects.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.ads.seriedetails.QualitySelectListener;
import loader.AdDialogBuilder;
import app.model.show.Episode;
import app.model.show.StreamSource;
import app.playback.QualitySelectionCallback;
import app.playback.ResolvedQualityCallback;
import app.quality.QualityItem;
import app.playback.EpisodeFragment;
import od.ConfigStore;
import cast.CastSource;
import app.ui.AppUtils;

import com.seldelio.plus.data.local.entity.Media;
import com.seldelio.plus.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

public final class MenuClickListener implements View.OnClickListener {
    public final int type;
    public final AdDialogBuilder.AdDialogAdapter callback;
    public final Object item;
    public final int position;
    /**
     * Most branches read the link at position; type 1 instead always reads the first entry and
     * uses position to pick the video.
     */
    public final ArrayList qualities;
    public final Dialog dialog;

    public MenuClickListener(int i, Dialog dialog, ArrayList arrayList, Episode episode, QualitySelectListener qualitySelectListener) {
        this.type = 1;
        this.callback = qualitySelectListener;
        this.item = episode;
        this.position = i;
        this.qualities = arrayList;
        this.dialog = dialog;
    }

    public MenuClickListener(AdDialogBuilder.AdDialogAdapter adDialogAdapter, ArrayList arrayList, int i, Object obj, Dialog dialog, int type) {
        this.type = type;
        this.callback = adDialogAdapter;
        this.qualities = arrayList;
        this.position = i;
        this.item = obj;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                LatestEpisodesAdapter.EpisodeViewHolder episodeAdCallback = ((StreamSourceCallback) this.callback).owner;
                FragmentActivity activity = episodeAdCallback.adapter.activity;
                // position must fall inside the quality list, or this get throws.
                String url = ((QualityItem) this.qualities.get(this.position)).link;
                ConfigStore config = episodeAdCallback.adapter.config;
                AppUtils.playLatestEpisode(activity, url, (LatestEpisodes) this.item);
                this.dialog.hide();
                return;
            }
            case 1: {
                QualitySelectListener qualitySelectListener = (QualitySelectListener) this.callback;
                // The link is always the first quality's, while position selects the video; for
                // example, position 2 with three videos plays the third video using the first
                // quality's link.
                String url = ((QualityItem) this.qualities.get(0)).link;
                Episode episode = (Episode) this.item;
                StreamSource streamSource = episode.getVideos().get(this.position);
                // The row's playEpisode receives both the index and the StreamSource it points to.
                qualitySelectListener.holder.playEpisode(this.position, url, episode, streamSource);
                this.dialog.hide();
                return;
            }
            case 2:
                // The owner chain reaches the fragment's activity at click time.
                AppUtils.openWebCaster(((QualitySelectionCallback) this.callback).owner.adapter.fragment.activity, ((QualityItem) this.qualities.get(this.position)).link, (Media) this.item);
                this.dialog.hide();
                return;
            default: {
                EpisodeFragment.StreamListAdapter.EpisodeFragmentHolder resultObserver = ((ResolvedQualityCallback) this.callback).owner;
                FragmentActivity activity = resultObserver.adapter.fragment.activity;
                String url = ((QualityItem) this.qualities.get(this.position)).link;
                // Only the first episode is used; an empty list throws IndexOutOfBoundsException.
                Episode episode = (Episode) ((CastSource) this.item).getEpisodes().get(0);
                ConfigStore config = resultObserver.adapter.fragment.configStore;
                AppUtils.playEpisode(activity, url, episode);
                this.dialog.hide();
                return;
            }
        }
    }
}
