/*
 * Downloads one chosen quality. The link of the quality at index goes to AppUtils.downloadSource
 * with the first episode of the media's first season, on the activity of the holder's outer
 * episode fragment. The dialog is then hidden.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import od.ConfigStore;
import app.model.show.Episode;
import app.quality.QualityItem;
import sections.MediaSection;
import app.playback.EpisodeFragment;
import app.ui.AppUtils;

import com.seldelio.plus.data.local.entity.Media;

import java.util.ArrayList;

public final class MediaSourceDownloadClickListener implements View.OnClickListener {

    public MediaSourceDownloadClickListener(
            EpisodeFragment.EpisodeCallbacks.MediaSourceHolder holder,
            ArrayList qualities,
            int index,
            Media media,
            Dialog dialog
    ) {
        this.holder = holder;
        this.qualities = qualities;
        this.index = index;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        EpisodeFragment.EpisodeCallbacks callbacks = holder.outer;
        ConfigStore configStore = callbacks.outer.configStore;
        // Seasons are read as MediaSection here; the media needs at least one season holding at
        // least one episode, or get(0) throws IndexOutOfBoundsException.
        AppUtils.downloadSource(
                callbacks.outer.activity,
                ((QualityItem) qualities.get(index)).link,
                (Episode) ((MediaSection) media.getSeasons().get(0)).getEpisodes().get(0)
        );
        dialog.hide();
    }

    public final EpisodeFragment.EpisodeCallbacks.MediaSourceHolder holder;
    public final ArrayList qualities;
    public final int index;
    public final Media media;
    public final Dialog dialog;

}
