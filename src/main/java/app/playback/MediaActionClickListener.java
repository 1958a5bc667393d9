/*
 * Plays the first video link of a media item through AppUtils.playMedia, using the activity
 * reached through the view holder's stream adapter and fragment, then hides the dialog.
 */
package app.playback;

import android.app.Dialog;
import android.view.View;

import com.seldelio.plus.data.local.entity.Media;

import app.ui.AppUtils;
import sources.MediaSource;

public final class MediaActionClickListener implements View.OnClickListener {

    public final EpisodeFragment.StreamListAdapter.MediaViewHolder adapter;
    public final Media media;
    public final Dialog dialog;

    public MediaActionClickListener(EpisodeFragment.StreamListAdapter.MediaViewHolder adapter, Media media, Dialog dialog) {
        this.adapter = adapter;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Index 0 is fixed whichever stream was shown, so the media must hold at least one video.
        AppUtils.playMedia(adapter.streamAdapter.fragment.activity, ((MediaSource) media.getVideos().get(0)).getLink(), media);
        dialog.hide();
    }



}
