/*
 * Hands the link at index i of the media's video list to AppUtils.downloadMedia, along with the
 * media and the same entry cast to MediaSource, using the holder's activity; the dialog is hidden
 * afterwards.
 */
package app.playback;

import android.app.Dialog;
import android.view.View;

import com.seldelio.plus.data.local.entity.Media;

import app.ui.AppUtils;
import sources.MediaSource;

/**
 * Passes the selected media link and its source entry to the download action.
 */
public final class MediaOptionClickListener implements View.OnClickListener {

    public final EpisodeFragment.StreamListAdapter.MediaViewHolder adapter;
    public final Media media;
    /**
     * Index into media.getVideos(), read only when the click happens, so it must still be in range
     * then.
     */
    public final int i;
    public final Dialog dialog;

    public MediaOptionClickListener(EpisodeFragment.StreamListAdapter.MediaViewHolder adapter, Media media, int i, Dialog dialog) {
        this.adapter = adapter;
        this.media = media;
        this.i = i;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        AppUtils.downloadMedia(adapter.streamAdapter.fragment.activity, media.getVideos().get(i).getLink(), media, (MediaSource) media.getVideos().get(i));
        dialog.hide();
    }


}
