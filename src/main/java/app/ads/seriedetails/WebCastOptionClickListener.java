/*
 * Handles the web cast option of a stream sheet for an episode. It takes the QualityItem link at
 * the stored index and opens it through AppUtils.openWebCaster, with the comments controller's
 * context and the episode. It then hides the dialog.
 */
package app.ads.seriedetails;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import app.model.show.Episode;
import app.quality.QualityItem;
import od.ConfigStore;
import app.ui.ViewUtils;

import java.util.ArrayList;

public final class WebCastOptionClickListener implements View.OnClickListener {
    public final int index;
    public final Dialog dialog;
    public final Episode media;
    public final QualitySelectionListener owner;
    public final ArrayList streams;

    public WebCastOptionClickListener(int index, Dialog dialog, ArrayList streams, Episode media, QualitySelectionListener owner) {
        this.owner = owner;
        this.index = index;
        this.streams = streams;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        CommentsController.AdRewardHandler holder = this.owner.holder;
        Context context = holder.commentsController.context;
        ArrayList arrayList = this.streams;
        // index must be a valid position in streams; an out-of-range value throws before the
        // caster opens, and the dialog stays shown.
        String absolutePath = ((QualityItem) arrayList.get(this.index)).link;
        Episode media = this.media;
        ConfigStore configStore = holder.commentsController.configStore;
        app.ui.AppUtils.openWebCaster(context, absolutePath, media);
        this.dialog.hide();
    }
}
