/*
 * Handles a tap on a player-sheet row by opening the Media's first source with AppUtils.openMedia,
 * then hiding the sheet.
 */
package app.playback;

import android.app.Dialog;
import android.view.View;

import com.seldelio.plus.data.local.entity.Media;

import sources.MediaSource;
import app.playback.EpisodeFragment.StreamListAdapter;
import app.ui.AppUtils;

public final class MediaSourceClickListener implements View.OnClickListener {
    public final StreamListAdapter.MediaViewHolder owner;
    public final Media media;
    public final Dialog dialog;

    public MediaSourceClickListener(StreamListAdapter.MediaViewHolder mediaViewHolder, Media media, Dialog dialog) {
        owner = mediaViewHolder;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Both the link and the MediaSource passed along come from source index 0, so the two
        // arguments always describe the same source.
        AppUtils.openMedia(owner.adapter.fragment.activity, ((MediaSource) media.getSources().get(0)).getLink(), media, (MediaSource) media.getSources().get(0));
        dialog.hide();
    }
}
