/*
 * Passes a media item and its stream URL to AppUtils.openWebCaster when tapped, then hides the
 * dialog without dismissing it.
 */
package app.listeners;

import app.playback.EpisodeFragment;

import android.app.Dialog;
import android.view.View;

import com.seldelio.plus.data.local.entity.Media;

import app.ui.AppUtils;

public final class MediaShareClickListener implements View.OnClickListener {
    public final EpisodeFragment.EpisodeCallbacks owner;
    public final String url;
    public final Media payload;
    public final Dialog dialog;

    public MediaShareClickListener(EpisodeFragment.EpisodeCallbacks episodeCallbacks, String url, Media media, Dialog dialog) {
        this.owner = episodeCallbacks;
        this.url = url;
        this.payload = media;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The activity is looked up at click time, through the fragment that the callbacks hold.
        AppUtils.openWebCaster(this.owner.fragment.activity, this.url, this.payload);
        this.dialog.hide();
    }
}
