/*
 * Click handler for a dialog row that starts a download of a URL already known for the given media
 * source, through the view holder's startDownload, and then dismisses the dialog.
 */
package app.ui.detail;

import android.app.Dialog;
import android.view.View;

import sources.MediaSource;

public final class QualityDownloadListener implements View.OnClickListener {

    public final DownloadsListAdapter.ViewHolder owner;
    public final MediaSource quality;
    public final String url;
    public final Dialog dialog;

    public QualityDownloadListener(DownloadsListAdapter.ViewHolder owner, MediaSource quality, String url, Dialog dialog) {
        this.owner = owner;
        this.quality = quality;
        this.url = url;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        owner.startDownload(quality, url);
        dialog.dismiss();
    }
}
