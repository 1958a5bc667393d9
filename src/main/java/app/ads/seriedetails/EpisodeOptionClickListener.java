/*
 * Handles a click on one quality entry of a choice dialog, in one of two setups fixed by the
 * constructor used. Each constructor stores the owning callback, the source object and the index
 * into the quality list. onClick casts the owner and the source back to the types that constructor
 * received, then reads the QualityItem link at that index. The episode-details setup hands the
 * link to the activity's playEpisode. The media-source setup reaches the fragment's activity
 * through the callback's holder and opens the link in an external player.
 */
package app.ads.seriedetails;

import app.ui.AppUtils;
import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import cast.CastSource;
import app.model.show.Episode;
import app.playback.EpisodeFragment;
import app.playback.MediaSourceCallback;
import app.quality.QualityItem;
import od.ConfigStore;
import loader.AdDialogBuilder;
import app.ui.ViewUtils;

import com.seldelio.plus.data.model.episode.LatestEpisodes;
import com.seldelio.plus.ui.seriedetails.EpisodeDetailsActivity;

import java.util.ArrayList;

public final class EpisodeOptionClickListener implements View.OnClickListener {
    public final int index;
    public final Object source;
    public final Dialog dialog;
    public final AdDialogBuilder.AdDialogAdapter owner;
    // 0 when built for an EpisodeQualityCallback, 1 when built for a MediaSourceCallback
    public final int kind;
    /**
     * Holds QualityItem entries; both branches cast the element at index, so index must be a valid
     * position in this list.
     */
    public final ArrayList items;

    public EpisodeOptionClickListener(int index, Dialog dialog, LatestEpisodes episode, ArrayList items, EpisodeQualityCallback callback) {
        this.kind = 0;
        this.owner = callback;
        this.source = episode;
        this.items = items;
        this.index = index;
        this.dialog = dialog;
    }

    public EpisodeOptionClickListener(MediaSourceCallback callback, ArrayList items, int index, CastSource castSource, Dialog dialog) {
        this.kind = 1;
        this.owner = callback;
        this.items = items;
        this.index = index;
        this.source = castSource;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        Object source = this.source;
        int index = this.index;
        ArrayList items = this.items;
        AdDialogBuilder.AdDialogAdapter owner = this.owner;
        // Kind 0 plays inside the episode details activity. Other kinds open the chosen link in an
        // external player, paired with the first episode of the cast source, so that source needs
        // at least one episode. Kind 0 dismisses the dialog; other kinds hide it.
        switch (this.kind) {
            case 0:
                EpisodeQualityCallback callback = (EpisodeQualityCallback) owner;
                callback.getClass();
                // Reads the link of the chosen quality; an out-of-range index throws here before
                // playback starts and before the dialog is dismissed.
                String videoId = ((QualityItem) items.get(index)).link;
                int noValue = EpisodeDetailsActivity.NO_VALUE;
                callback.activity.playEpisode((LatestEpisodes) source, videoId);
                dialog.dismiss();
                return;
            default:
                MediaSourceCallback callback1 = (MediaSourceCallback) owner;
                EpisodeFragment.StreamListAdapter.EpisodeFragmentHolder observer = callback1.owner;
                // Walks from the holder to its adapter and then to the fragment to get the hosting
                // FragmentActivity, which serves as the player context.
                FragmentActivity activity = observer.adapter.fragment.activity;
                String str = ((QualityItem) items.get(index)).link;
                Episode episode = (Episode) ((CastSource) source).getEpisodes().get(0);
                ConfigStore configStore = observer.adapter.fragment.configStore;
                AppUtils.openExternalPlayer(activity, str, episode);
                dialog.hide();
                return;
        }
    }
}
