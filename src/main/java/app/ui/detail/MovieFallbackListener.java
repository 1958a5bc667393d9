package app.ui.detail;

import android.app.Dialog;
import android.view.View;

import app.ui.AppUtils;

/**
 * Same as MovieDownloadListener: starts a download of url for the adapter's media (AppUtils.startDownload), then closes the dialog.
 */
public final class MovieFallbackListener implements View.OnClickListener {

    public final DownloadsListAdapter.ViewHolder owner;
    public final String url;
    public final Dialog dialog;

    public MovieFallbackListener(DownloadsListAdapter.ViewHolder owner, String url, Dialog dialog) {
        this.owner = owner;
        this.url = url;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        AppUtils.startDownload(owner.adapter.context, url, owner.adapter.media, owner.adapter.configStore, null, false);
        dialog.dismiss();
    }
}
