/*
 * Confirms a download from a dialog. The click passes the stored link and media, with the episode
 * fragment's activity and configStore, to AppUtils.startDownload, then hides the dialog.
 */
package app.listeners;

import app.playback.EpisodeFragment;

import android.app.Dialog;
import android.view.View;

import sources.MediaSource;
import app.ui.AppUtils;
import com.seldelio.plus.data.local.entity.Media;

public final class DownloadConfirmClickListener implements View.OnClickListener {
    public final EpisodeFragment.EpisodeCallbacks callbacks;
    public final String link;
    public final Media media;
    public final MediaSource mediaSource;
    public final Dialog dialog;

    public DownloadConfirmClickListener(EpisodeFragment.EpisodeCallbacks callbacks, String link, Media media,
            MediaSource mediaSource, Dialog dialog) {

        this.callbacks = callbacks;
        this.link = link;
        this.media = media;
        this.mediaSource = mediaSource;
        this.dialog = dialog;
    }

    @Override  // android.view.View$OnClickListener
    public final void onClick(View view) {
        EpisodeFragment fragment = this.callbacks.outer;
        AppUtils.startDownload(fragment.activity, this.link, this.media, fragment.configStore, null, false);
        // hide() hides the dialog without dismissing it, so the same Dialog instance still exists
        // afterwards.
        this.dialog.hide();
    }
}
