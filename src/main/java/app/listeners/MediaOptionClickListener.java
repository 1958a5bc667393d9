/*
 * Sends the stream the user picked to an outside player and hides the picking dialog. Mode 0 reads
 * the link from the first season's first episode of a Media on a slider page and opens it in the
 * external player. Any other mode reads the link from an Episode's own videos and opens the web
 * caster with the comments controller's context.
 */
package app.listeners;

import adapters.SliderAdapter;
import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.seriedetails.CommentsController;
import app.ads.seriedetails.CommentsController;
import sections.MediaSection;
import app.model.show.Episode;
import app.model.show.StreamSource;
import app.ui.AppUtils;
import com.seldelio.plus.data.local.entity.Media;

public final class MediaOptionClickListener implements View.OnClickListener {
    public final int mode;
    public final RecyclerView.ViewHolder holder;
    public final Object item;
    public final int position;
    public final Dialog dialog;

    public MediaOptionClickListener(RecyclerView.ViewHolder holder, Object item, int position, Dialog dialog, int mode) {
        this.mode = mode;
        this.holder = holder;
        this.item = item;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                Media media = (Media) item;
                // The home slider's page (SliderAdapter's holder).
                FragmentActivity activeActivity = ((SliderAdapter.SlideViewHolder) holder).outer.activity;
                // position picks the video. Empty seasons or episodes, or an out-of-range
                // position, throw IndexOutOfBoundsException before the dialog is hidden.
                AppUtils.openExternalPlayer(activeActivity, ((StreamSource) ((Episode) ((MediaSection) media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(position)).getLink(), (Episode) ((MediaSection) media.getSeasons().get(0)).getEpisodes().get(0));
                dialog.hide();
                break;
            default:
                // A holder of any other type throws ClassCastException here.
                CommentsController controller = ((CommentsController.AdRewardHandler) holder).owner;
                Episode episode = (Episode) item;
                AppUtils.openWebCaster(controller.context, ((StreamSource) episode.getVideos().get(position)).getLink(), episode);
                dialog.hide();
                break;
        }
    }
}
