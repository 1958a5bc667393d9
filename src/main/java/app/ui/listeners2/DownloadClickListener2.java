/*
 * Starts downloading one episode video using the link of a chosen quality, then hides the dialog
 * that offered the choice.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import app.model.show.Episode;
import app.quality.QualityItem;

public final class DownloadClickListener2 implements View.OnClickListener {
    public final BaseHolder bottomSheetBtnHolder;
    public final Episode firstMovieItem;
    public final int position;
    public final ArrayList quality;
    public final int qualityIndex;
    public final Dialog dialogLoad;

    public DownloadClickListener2(BaseHolder bottomSheetBtnHolder, Episode firstMovieItem, int position, ArrayList quality, int qualityIndex, Dialog dialogLoad) {
        this.bottomSheetBtnHolder = bottomSheetBtnHolder;
        this.firstMovieItem = firstMovieItem;
        this.position = position;
        this.quality = quality;
        this.qualityIndex = qualityIndex;
        this.dialogLoad = dialogLoad;
    }

    @Override
    public final void onClick(View v) {
        // qualityIndex picks the QualityItem whose link is downloaded, and position picks the
        // matching entry in the episode's videos; both must be in range or get throws.
        bottomSheetBtnHolder.detailsHolder.startEpisodeDownload(position, ((QualityItem) quality.get(qualityIndex)).link, firstMovieItem,
                firstMovieItem.getVideos().get(position));

        // hide() hides the dialog without dismissing it.
        dialogLoad.hide();
    }
}
