/*
 * Handles a click on one stream choice for an episode. It takes the StreamSource at the stored
 * index from the episode's video list and opens that link in an external player, using the context
 * of the comments controller reached through the owner. It then hides the dialog.
 */
package app.ads.seriedetails;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import app.model.show.Episode;
import app.model.show.StreamSource;
import app.ui.AppUtils;

public final class DirectPlayClickListener implements android.view.View.OnClickListener {
    public final Dialog dialog;
    public final int index;
    public final CommentsController.AdRewardHandler owner;
    public final Episode media;

    public DirectPlayClickListener(int index, Dialog dialog, Episode episode, CommentsController.AdRewardHandler owner) {
        this.owner = owner;
        this.media = episode;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Context context = owner.commentsController.context;
        Episode episode = media;
        // The index must fall inside the episode's video list; otherwise get throws before the
        // player opens and the dialog stays shown.
        String str = ((StreamSource) episode.getVideos().get(index)).getLink();
        AppUtils.openExternalPlayer(context, str, episode);
        dialog.hide();
    }
}
