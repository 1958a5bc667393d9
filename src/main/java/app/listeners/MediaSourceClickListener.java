/*
 * Plays one quality of a media source. On click, the presenter's callbacks lead to the episode
 * fragment. Its activity receives, through AppUtils.playMediaSource, the link of the quality at
 * index together with the media and the source. The dialog is then hidden.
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

public final class MediaSourceClickListener implements View.OnClickListener {

    public MediaSourceClickListener(
            MediaPresenter presenter,
            ArrayList qualities,
            int index,
            Media media,
            MediaSource source,
            Dialog dialog
    ) {
        this.presenter = presenter;
        this.qualities = qualities;
        this.index = index;
        this.media = media;
        this.source = source;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        EpisodeFragment.EpisodeCallbacks holder = presenter.callbacks;
        ConfigStore configStore = holder.outer.configStore;
        // index must be valid for qualities and the element must be a QualityItem, or the get or
        // cast throws before the dialog is hidden.
        AppUtils.playMediaSource(
                holder.outer.activity,
                ((QualityItem) qualities.get(index)).link,
                media, source
        );
        dialog.hide();
    }

    public final MediaPresenter presenter;
    public final ArrayList qualities;
    public final int index;
    public final Media media;
    public final MediaSource source;
    public final Dialog dialog;

}
