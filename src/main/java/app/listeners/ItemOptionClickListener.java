/*
 * Acts on a tapped option in a dialog and then hides the dialog. One branch hands the position,
 * the episode and its type to the ad callback's handleEpisodeClick. The other takes the stream at
 * that position from the first episode of the media's first section and gives its link and that
 * episode to AppUtils.startMxPlayer.
 */
package app.listeners;

import app.playback.EpisodeFragment;
import android.app.Dialog;
import android.os.Parcelable;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.seldelio.plus.data.local.entity.Media;
import com.seldelio.plus.data.model.episode.LatestEpisodes;

import app.model.show.Episode;
import app.model.show.StreamSource;
import sections.MediaSection;
import app.ui.AppUtils;

/**
 * Quality-option click handler. Id 0 treats holder and data as an episode-ad callback and a
 * LatestEpisodes. Any other id treats them as a row of the episode list (EpisodeFragment's
 * EpisodeCallbacks) and a Media.
 */
public final class ItemOptionClickListener
        implements View.OnClickListener {
    public final Dialog dialog;
    public final RecyclerView.ViewHolder holder;
    public final int mode;
    public final int position;
    /**
     * Cast to LatestEpisodes or Media by mode, so data and holder must match the id or the click
     * throws ClassCastException.
     */
    public final Parcelable data;

    public ItemOptionClickListener(RecyclerView.ViewHolder holder, Parcelable data, int position, Dialog dialog, int id) {
        this.mode = id;
        this.holder = holder;
        this.data = data;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                EpisodeListController.EpisodeAdCallback interstitialController = (EpisodeListController.EpisodeAdCallback) this.holder;
                LatestEpisodes episodes = (LatestEpisodes) this.data;
                interstitialController.handleEpisodeClick(this.position, episodes, episodes.getType());
                this.dialog.hide();
                return;
            }
            default: {
                FragmentActivity activity = ((EpisodeFragment.EpisodeCallbacks) this.holder).fragment.activity;
                Media media = (Media) this.data;
                // position indexes getVideos(): with three streams, 0 to 2 are valid and any other
                // value throws, leaving the dialog shown.
                String link = ((StreamSource) ((Episode) ((MediaSection) media.getSections().get(0)).getEpisodes().get(0)).getVideos().get(this.position)).getLink();
                // The same first episode is read again for the player call.
                AppUtils.startMxPlayer(activity, link, (Episode) ((MediaSection) media.getSections().get(0)).getEpisodes().get(0));
                this.dialog.hide();
                return;
            }
        }
    }
}
