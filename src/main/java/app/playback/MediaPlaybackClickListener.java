/*
 * Handles a tap on a player-sheet row by opening the Media's first source link with
 * AppUtils.openMediaPage, then hiding the sheet.
 */
package app.playback;

import android.app.Dialog;
import android.view.View;

import com.seldelio.plus.data.local.entity.Media;

import sources.MediaSource;
import app.playback.EpisodeFragment.StreamListAdapter;
import app.ui.AppUtils;

public final class MediaPlaybackClickListener implements View.OnClickListener {
    public final StreamListAdapter.MediaViewHolder owner;
    public final Media media;
    public final Dialog dialog;

    public MediaPlaybackClickListener(StreamListAdapter.MediaViewHolder mediaViewHolder, Media media, Dialog dialog) {
        owner = mediaViewHolder;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Source 0 is always used, whichever source the sheet was shown for. The dialog is hidden
        // rather than dismissed, so its instance remains.
        AppUtils.openMediaPage(owner.adapter.fragment.activity, ((MediaSource) media.getSources().get(0)).getLink(), media);
        dialog.hide();
    }
}
