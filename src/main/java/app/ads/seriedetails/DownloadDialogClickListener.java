/*
 * Click handler for a download dialog. It starts a download of the episode's link through
 * AppUtils.startDownload, passing the context, media and config store held by the adapter, and
 * then closes the dialog.
 */
package app.ads.seriedetails;

import android.app.Dialog;
import android.view.View;

import app.model.show.Episode;
import app.ui.AppUtils;

public final class DownloadDialogClickListener implements View.OnClickListener {
    public final MediaListAdapter holder;
    public final String url;
    public final Episode episode;
    public final Dialog dialog;

    public DownloadDialogClickListener(
            MediaListAdapter holder,
            String url,
            Episode episode,
            Dialog dialog
    ) {
        this.holder = holder;
        this.url = url;
        this.episode = episode;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        final MediaListAdapter holder_ = holder;
        AppUtils.startDownload(
                holder_.context, url, holder_.media, holder_.configStore, episode, true
        );
        // The dialog is dismissed only after startDownload returns, so if that call throws, the
        // dialog stays open.
        dialog.dismiss();
    }
}
