/*
 * Handles a click on the player option of a stream sheet, in one of two setups fixed by the
 * constructor used. It keeps no index and always takes the first QualityItem's link. The
 * episode-details setup passes that link to the activity's playEpisode. The media-source setup
 * reaches the fragment's activity through the callback's holder and opens the link in an external
 * player, paired with the cast source's first episode. Both setups hide the dialog afterwards.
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

public final class PlayerOptionClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final Object source;
    public final ArrayList items;
    // 0 when built for an EpisodeQualityCallback, 1 when built for a MediaSourceCallback
    public final int kind;
    /**
     * Cast back in onClick to the callback type that matches kind.
     */
    public final AdDialogBuilder.AdDialogAdapter target;

    public PlayerOptionClickListener(Dialog dialog, LatestEpisodes episode, ArrayList items, EpisodeQualityCallback callback) {
        this.kind = 0;
        this.target = callback;
        this.source = episode;
        this.items = items;
        this.dialog = dialog;
    }

    public PlayerOptionClickListener(MediaSourceCallback callback, ArrayList items, CastSource castSource, Dialog dialog) {
        this.kind = 1;
        this.target = callback;
        this.items = items;
        this.source = castSource;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        Object source = this.source;
        ArrayList items = this.items;
        AdDialogBuilder.AdDialogAdapter target = this.target;
        switch (this.kind) {
            case 0:
                EpisodeQualityCallback callback = (EpisodeQualityCallback) target;
                callback.getClass();
                // Requires a non-empty items list; get(0) throws otherwise and the dialog stays
                // visible.
                String videoId = ((QualityItem) items.get(0)).link;
                int noValue = EpisodeDetailsActivity.NO_VALUE;
                callback.activity.playEpisode((LatestEpisodes) source, videoId);
                dialog.hide();
                return;
            default:
                MediaSourceCallback callback1 = (MediaSourceCallback) target;
                EpisodeFragment.StreamListAdapter.EpisodeFragmentHolder observer = callback1.owner;
                FragmentActivity activity = observer.adapter.fragment.activity;
                String str = ((QualityItem) items.get(0)).link;
                // The cast source must hold at least one episode, or this throws before the player
                // opens.
                Episode episode = (Episode) ((CastSource) source).getEpisodes().get(0);
                ConfigStore configStore = observer.adapter.fragment.configStore;
                AppUtils.openExternalPlayer(activity, str, episode);
                dialog.hide();
                return;
        }
    }
}
