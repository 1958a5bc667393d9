/*
 * Handles a tap in a link dialog with two outcomes picked by kind. Kind 0 starts a download of one
 * episode of the fragment's media with the String link held in links, then dismisses the dialog.
 * Any other kind opens the first link of a quality list as a movie in the adapter's activity, then
 * hides the dialog.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.seldelio.plus.data.local.entity.Media;

import java.io.Serializable;
import java.util.ArrayList;

import app.model.show.Episode;
import app.playback.QualitySelectionCallback;
import app.quality.QualityItem;
import app.ui.AppUtils;
import od.ConfigStore;
import app.playback.EpisodeFragment;

public final class DialogPlayClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Serializable links;
    public final Object payload;
    public final Dialog dialog;

    public DialogPlayClickListener(Object owner, final Serializable links, final Object payload, final Dialog dialog, final int kind) {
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
                AppUtils.startDownload(fragment.context, (String) links, media, configstore, info, true);
                dialog.dismiss();
                break;
            }
            default: {
                final EpisodeFragment.StreamListAdapter.MediaViewHolder quality = ((QualitySelectionCallback) owner).owner;
                FragmentActivity context = quality.adapter.fragment.activity;
                ArrayList<QualityItem> video = (ArrayList<QualityItem>) links;
                // Always takes the first entry, so an empty list throws IndexOutOfBoundsException
                // before anything opens.
                String str = video.get(0).link;
                Media media = (Media) payload;
                AppUtils.openMovie(context, str, media);
                // hide() keeps the dialog object so it can be shown again, unlike the dismiss() in
                // the download branch.
                dialog.hide();
            }
        }
    }
}
