/*
 * Click handler that plays an episode from a quality dialog. It reaches the hosting activity
 * through the parent callbacks' fragment and passes the first QualityItem's link and the first
 * episode of the media's first section to AppUtils.playEpisode.
 */
package app.listeners;

import app.playback.EpisodeFragment;

import android.app.Dialog;
import android.view.View;

import sections.MediaSection;
import app.model.show.Episode;
import app.quality.QualityItem;
import app.ui.AppUtils;

import com.seldelio.plus.data.local.entity.Media;

import java.util.ArrayList;

public final class DialogHideClickListener implements View.OnClickListener {
    public final ArrayList items;
    public final Media media;
    public final EpisodeFragment.EpisodeCallbacks.EpisodeLoadCallbacks parent;
    public final Dialog dialog;

    public DialogHideClickListener(EpisodeFragment.EpisodeCallbacks.EpisodeLoadCallbacks owner, ArrayList items, Media media, Dialog dialog) {
        this.parent = owner;
        this.items = items;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        AppUtils.playEpisode(this.parent.callbacks.fragment.activity, ((QualityItem) this.items.get(0)).link, (Episode) ((MediaSection) this.media.getSections().get(0)).getEpisodes().get(0));
        // The dialog is hidden only after the call returns, so it stays visible if playEpisode
        // throws.
        this.dialog.hide();
    }
}
