/*
 * Click handler that plays an episode using a link from the quality list rather than the episode's
 * own. The link comes from sources at index1, the StreamSource comes from the episode's videos at
 * position, and both go to playEpisode before the dialog is hidden.
 */
package app.ads.seriedetails;

import android.app.Dialog;
import android.view.View;

import app.model.show.Episode;
import app.model.show.StreamSource;
import app.quality.QualityItem;

import java.util.ArrayList;
import java.util.List;

public final class QualityDownloadClickListener implements View.OnClickListener {
    public final QualitySelectListener holder;
    public final Episode media;
    public final int position;
    public final ArrayList sources;
    public final int index1;
    public final Dialog dialog;

    public QualityDownloadClickListener(QualitySelectListener holder, Episode media, int position, ArrayList sources, int index1, Dialog dialog) {
        this.holder = holder;
        this.media = media;
        this.position = position;
        this.sources = sources;
        this.index1 = index1;
        this.dialog = dialog;
    }


    @Override
    public final void onClick(View view) {
        QualitySelectListener mediaItemHolder = this.holder;
        CommentsController.AdRewardHandler holder = mediaItemHolder.holder;
        ArrayList sources = this.sources;
        String name = ((QualityItem) sources.get(this.index1)).link;
        Episode media = this.media;
        List<StreamSource> videos = media.getVideos();
        int position = this.position;
        // There are two separate indexes here. index1 picks the quality link, while position picks
        // the video entry and is also playEpisode's first argument. For example, index1 2 with
        // position 0 plays the link of quality 2 alongside the first StreamSource.
        StreamSource element = videos.get(position);
        holder.playEpisode(position, name, media, element);
        Dialog dialog = this.dialog;
        dialog.hide();
    }
}
