/*
 * Click handler that sends the stream link at the stored position, together with the episode, to
 * AppUtils.openWebCaster using the owning controller's context, then hides the quality dialog.
 */
package app.ads.seriedetails;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import app.model.show.Episode;
import app.quality.QualityItem;
import od.ConfigStore;
import app.ui.AppUtils;

import java.util.ArrayList;

public final class AuthenticatedDownloadClickListener implements View.OnClickListener {
    public final QualitySelectListener holder;
    public final ArrayList streamSources;
    public final int position;
    public final Episode media;
    public final Dialog dialog;

    public AuthenticatedDownloadClickListener(int position, Dialog dialog, ArrayList streamSources, Episode media, QualitySelectListener holder) {
        this.holder = holder;
        this.streamSources = streamSources;
        this.position = position;
        this.media = media;
        this.dialog = dialog;
    }


    @Override
    public final void onClick(View view) {
        QualitySelectListener mediaItemHolder = this.holder;
        Context context = mediaItemHolder.holder.owner.context;
        ArrayList streamSources = this.streamSources;
        // position must be a valid index into the raw list, and the element must be a QualityItem.
        // Otherwise get or the cast throws before the dialog is hidden.
        String name = ((QualityItem) streamSources.get(position)).link;
        CommentsController.AdRewardHandler holder1 = mediaItemHolder.holder;
        ConfigStore configStore = holder1.owner.configStore;
        Episode item = media;
        AppUtils.openWebCaster(context, name, item);
        // hide only makes the dialog invisible without dismissing it.
        dialog.hide();

    }
}
