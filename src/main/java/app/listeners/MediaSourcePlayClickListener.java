/*
 * Plays a chosen quality of a media item. The link of the quality at index goes, with the media,
 * to AppUtils.playMedia on the activity of the presenter's episode fragment. The dialog is hidden
 * afterwards.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import od.ConfigStore;
import app.quality.QualityItem;
import sources.MediaSource;
import app.playback.EpisodeFragment;
import app.ui.AppUtils;

import com.seldelio.plus.data.local.entity.Media;

import java.util.ArrayList;

public final class MediaSourcePlayClickListener implements View.OnClickListener {

    /**
     * index selects from qualities and sourceIndex from the media's videos; the two are separate
     * positions in separate lists.
     */
    public MediaSourcePlayClickListener(
            int index,
            int sourceIndex,
            Dialog dialog,
            Media media,
            ArrayList qualities,
            MediaPresenter presenter
    ) {
        this.presenter = presenter;
        this.qualities = qualities;
        this.index = index;
        this.media = media;
        this.sourceIndex = sourceIndex;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        EpisodeFragment.EpisodeCallbacks callbacks = presenter.callbacks;
        String link = ((QualityItem) qualities.get(index)).link;
        ConfigStore configStore = callbacks.outer.configStore;
        // sourceIndex must lie within the media's videos list, or this lookup throws before
        // playback begins.
        MediaSource source = (MediaSource) media.getVideos().get(sourceIndex);
        AppUtils.playMedia(
                callbacks.outer.activity,
                link,
                media
        );
        dialog.hide();
    }

    public final int index;
    public final Media media;
    public final int sourceIndex;
    public final Dialog dialog;
    public final MediaPresenter presenter;
    public final ArrayList qualities;

}
