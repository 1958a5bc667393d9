/*
 * Opens an episode in an external player when its option is clicked, always using the first
 * quality in streams whatever was selected earlier. The context comes from the comments
 * controller, reached through the owning listener's holder. The dialog is hidden after the player
 * is launched.
 */
package app.ads.seriedetails;

import app.ui.AppUtils;
import android.app.Dialog;
import android.content.Context;
import android.view.View;

import app.model.show.Episode;
import app.quality.QualityItem;
import od.ConfigStore;
import app.ui.ViewUtils;

import java.util.ArrayList;

public final class FirstEpisodePlayListener implements View.OnClickListener {
    public final Dialog dialog;
    public final Episode media;
    public final QualitySelectionListener owner;
    public final ArrayList streams;

    public FirstEpisodePlayListener(QualitySelectionListener owner, ArrayList streams, Episode media, Dialog dialog) {
        this.owner = owner;
        this.streams = streams;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        CommentsController.AdRewardHandler holder = this.owner.holder;
        Context context = holder.commentsController.context;
        ArrayList arrayList = this.streams;
        // An empty streams list throws here, before the player opens or the dialog hides.
        String absolutePath = ((QualityItem) arrayList.get(0)).link;
        Episode media = this.media;
        ConfigStore configStore = holder.commentsController.configStore;
        AppUtils.openExternalPlayer(context, absolutePath, media);
        this.dialog.hide();
    }
}
