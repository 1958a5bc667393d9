/*
 * Click handler that downloads the media source's own link, with no quality lookup, through the
 * view holder's startDownload, and then closes its dialog.
 */
package app.ui.detail;

import android.app.Dialog;
import android.view.View;

import sources.MediaSource;

public final class QualityPickListener implements View.OnClickListener {

    public final MediaSource quality;
    public final DownloadsListAdapter.ViewHolder owner;
    public final Dialog dialog;

    public QualityPickListener(DownloadsListAdapter.ViewHolder owner, MediaSource quality, Dialog dialog) {
        this.owner = owner;
        this.quality = quality;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        owner.startDownload(quality, quality.getLink());
        dialog.dismiss();
    }
}
