/*
 * Click handler that plays the stream at index in the episode's video list. It reads that source's
 * link and passes position, the link, the episode and the same StreamSource to the
 * AdRewardHandler's playEpisode, then hides the dialog.
 */
package app.ads.seriedetails;

import android.app.Dialog;
import android.view.View;

import app.model.show.Episode;
import app.model.show.StreamSource;

import java.util.List;

public final class QualityClickListener3 implements View.OnClickListener {
    public final CommentsController.AdRewardHandler holder;
    public final Episode media;
    public final int position;
    public final int index;
    public final Dialog dialog;


    public QualityClickListener3(CommentsController.AdRewardHandler holder, Episode media, int position, int index, Dialog dialog) {
        this.holder = holder;
        this.media = media;
        this.position = position;
        this.index = index;
        this.dialog = dialog;
    }


    @Override
    public final void onClick(View view) {
        CommentsController.AdRewardHandler holder = this.holder;
        Episode media = this.media;
        List<StreamSource> videos = media.getVideos();
        int index = this.index;
        // getVideos is read twice, so index must be valid for the list at both reads. An
        // out-of-range index throws before playback.
        String link = videos.get(index).getLink();
        List<StreamSource> videos1 = media.getVideos();
        holder.playEpisode(this.position, link, media, videos1.get(index));
        this.dialog.hide();
    }
}
