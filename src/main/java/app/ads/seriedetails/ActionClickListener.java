/*
 * Starts playback of an episode on click and then hides a dialog, with the meaning of target and
 * payload chosen by mode. Mode 0 treats them as an episode details activity and a latest-episodes
 * item; any other mode treats them as a stream list holder and a cast source.
 */
package app.ads.seriedetails;

import android.app.Dialog;
import android.view.View;

import com.seldelio.plus.data.model.episode.LatestEpisodes;
import com.seldelio.plus.ui.seriedetails.EpisodeDetailsActivity;

import cast.CastSource;
import app.playback.EpisodeFragment.StreamListAdapter.EpisodeFragmentHolder;
import app.model.show.Episode;
import app.ui.AppUtils;

public final class ActionClickListener implements View.OnClickListener{


    public final Object target;
    public final Dialog dialog;
    public final Object payload;
    public final int mode;

    public ActionClickListener(Object target, Object payload, Dialog dialog, int mode) {
        this.mode = mode;
        this.target = target;
        this.payload = payload;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Mode 0 plays the item's own link. Any other mode, for example 1, plays the first video
        // of the cast source's first episode, so that list and its video list must both be
        // non-empty or get(0) throws.
        switch (mode){
            case 0:
                AppUtils.playLatestEpisode((EpisodeDetailsActivity) target, ((LatestEpisodes) payload).getLink(), (LatestEpisodes) payload);
                dialog.hide();
                break;
            default:
                AppUtils.playEpisode(((EpisodeFragmentHolder)target).adapter.fragment.activity, ((CastSource) (payload)).getEpisodes().get(0).getVideos().get(0).getLink(), (Episode) ((CastSource) (payload)).getEpisodes().get(0));
                dialog.hide();
                break;

        }

    }
}
