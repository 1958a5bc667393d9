/*
 * On click, plays the quality at index from the given list for the captured episode, then hides
 * the dialog. The context comes through the quality selection listener's holder.
 */
package app.ads.seriedetails;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import app.quality.QualityItem;
import app.model.show.Episode;
import app.ui.AppUtils;

public final class PlayRewardClickListener implements View.OnClickListener {

    public final QualitySelectionListener outerRef;
    public final ArrayList qualities;
    public final int index;
    public final Episode qualityRef;
    public final Dialog dialog;

    public PlayRewardClickListener(int index, Dialog dialog, ArrayList qualities, Episode qualityRef, QualitySelectionListener outerRef) {
        this.outerRef = outerRef;
        this.qualities = qualities;
        this.index = index;
        this.qualityRef = qualityRef;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {

        // The list is raw, so the element is cast to QualityItem, and index must be within its
        // bounds.
        AppUtils.playEpisode(outerRef.holder.commentsController.context, ((QualityItem)(qualities.get(index))).link, qualityRef);
        dialog.hide();

    }

}
