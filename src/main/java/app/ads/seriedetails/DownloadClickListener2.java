/*
 * Click handler that hands the link at the chosen position and the episode to
 * AppUtils.startMxPlayer, using the owning controller's context, then hides the dialog.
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

public final class DownloadClickListener2 implements View.OnClickListener {
    public final QualitySelectListener holder;
    public final ArrayList sources;
    public final int position;
    public final Episode media;
    public final Dialog dialog;


    public DownloadClickListener2(int position, Dialog dialog, ArrayList sources, Episode media, QualitySelectListener holder) {
        this.holder = holder;
        this.sources = sources;
        this.position = position;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        QualitySelectListener mediaItemHolder = this.holder;
        CommentsController.AdRewardHandler holder = mediaItemHolder.holder;
        Context context = holder.owner.context;
        ArrayList sources = this.sources;
        // The list is raw, so each element is cast to QualityItem. A wrong element type or an
        // out-of-range position throws before the player is started.
        String name = ((QualityItem) sources.get(this.position)).link;
        CommentsController.AdRewardHandler holder1 = mediaItemHolder.holder;
        ConfigStore config = holder1.owner.configStore;
        AppUtils.startMxPlayer(context, name, this.media);
        Dialog dialog = this.dialog;
        // Hiding comes after the start call, so if that call throws, the dialog stays visible.
        dialog.hide();
    }
}
