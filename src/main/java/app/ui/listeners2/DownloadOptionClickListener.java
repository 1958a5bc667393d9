/*
 * Starts a download of the first quality in the list for the given episode, using the fragment's
 * context and settings reached through the holder, then hides the dialog.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import java.util.ArrayList;

import app.model.show.Episode;
import app.quality.QualityItem;
import app.ui.AppUtils;

public final class DownloadOptionClickListener implements View.OnClickListener {

    public final Episode episode;
    public final ArrayList qualities;
    public final BaseHolder holder;
    public final Dialog dialog;

    public DownloadOptionClickListener(BaseHolder holder, ArrayList qualities, Episode episode, Dialog dialog) {
        this.holder = holder;
        this.qualities = qualities;
        this.episode = episode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        Context context = holder.episodeHolder.fragment.context;
        // Only index 0 is used, whichever view was clicked. An empty list throws
        // IndexOutOfBoundsException, and elements must be QualityItem.
        String selectedQuality = ((QualityItem) qualities.get(0)).link;
        AppUtils.startDownload(context, selectedQuality, null, holder.episodeHolder.fragment.settings, episode, true);
        // hide leaves the dialog attached, so it can be shown again.
        dialog.hide();
    }
}
