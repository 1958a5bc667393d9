/*
 * Starts playback of the video at index i through AppUtils.startMxPlayer with the media item and
 * the holder's activity, then hides the dialog. The index is read at click time, so the list must
 * still contain it.
 */
package app.playback;

import android.app.Dialog;
import android.view.View;

import com.seldelio.plus.data.local.entity.Media;

import app.ui.AppUtils;

public final class MediaPlayClickListener implements View.OnClickListener {

    public final EpisodeFragment.StreamListAdapter.MediaViewHolder adapter;
    public final Media media;
    public final int i;
    public final Dialog dialog;

    public MediaPlayClickListener(EpisodeFragment.StreamListAdapter.MediaViewHolder adapter, Media media, int i, Dialog dialog) {
        this.adapter = adapter;
        this.media = media;
        this.i = i;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        AppUtils.startMxPlayer(adapter.streamAdapter.fragment.activity, media.getVideos().get(i).getLink(), media);
        dialog.hide();
    }

}
