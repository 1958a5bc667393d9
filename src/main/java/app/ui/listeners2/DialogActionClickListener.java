/*
 * Routes a click in a link dialog to one of three actions chosen by kind. Kind 0 downloads one
 * episode of the fragment's media. Kind 1 plays the first quality link as the first episode of the
 * first season. Any other kind plays the first link as a movie. Owner, links and payload are
 * untyped, so each branch casts them to what its kind expects, and a mismatch throws
 * ClassCastException at click time.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.seldelio.plus.data.local.entity.Media;

import java.io.Serializable;
import java.util.ArrayList;

import app.listeners.EpisodeFragment;
import app.listeners.EpisodeFragment.EpisodeCallbacks.EpisodeLoadCallbacks;
import app.model.show.Episode;
import app.playback.QualitySelectionCallback2;
import app.quality.QualityItem;
import app.ui.AppUtils;
import od.ConfigStore;
import observers.Observer;
import sections.MediaSection;
import sources.MediaSource;

public final class DialogActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; only 0 and 1 are named, and every other value falls to the
     * movie branch.
     */
    public final int kind;
    public final Object owner;
    public final Serializable links;
    public final Object payload;
    public final Dialog dialog;

    public DialogActionClickListener(Object owner, final Serializable links, final Object payload, final Dialog dialog, final int kind) {
        this.kind = kind;
        this.owner = owner;
        this.links = links;
        this.payload = payload;
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View v) {
        switch (kind) {
            case 0: {
                final MovieDetailsFragment fragment = (MovieDetailsFragment) owner;
                ConfigStore configstore = fragment.configStore;
                Media media = fragment.media;
                Episode info = (Episode) payload;
                // For kind 0, links must hold a single String link, while the other kinds expect a
                // list.
                AppUtils.openDownload(fragment.context, (String) links, media, configstore, info, true);
                dialog.dismiss();
                break;
            }
            case 1: {
                final EpisodeFragment.EpisodeCallbacks episode = ((EpisodeLoadCallbacks) owner).callbacks;
                ArrayList<QualityItem> play = (ArrayList<QualityItem>) links;
                Media info = (Media) payload;
                // Only index 0 of the list and the first episode of the first season are read, so
                // an empty list or season throws IndexOutOfBoundsException.
                AppUtils.playEpisode(episode.fragment.activity, play.get(0).link, (Episode) ((MediaSection) info.getSeasons().get(0)).getEpisodes().get(0), episode.fragment.configStore);
                dialog.hide();
                break;
            }
            default: {
                final Observer quality = ((QualitySelectionCallback2) owner).handler;
                FragmentActivity context = quality.outerObserver.owner.activity;
                ArrayList<QualityItem> video = (ArrayList<QualityItem>) links;
                String str = video.get(0).link;
                ConfigStore configstore = quality.outerObserver.owner.configStore;
                Media media = (Media) payload;
                MediaSource source = (MediaSource) media.getVideos().get(0);
                AppUtils.playMovie(context, str, media);
                dialog.hide();
            }
        }
    }
}
