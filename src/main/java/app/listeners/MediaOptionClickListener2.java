package app.listeners;

import android.app.Dialog;
import android.view.View;

import sources.MediaSource;
import app.playback.EpisodeFragment;

import com.seldelio.plus.data.local.entity.Media;

public final class MediaOptionClickListener2 implements View.OnClickListener {

    public MediaOptionClickListener2(
            EpisodeFragment.EpisodeCallbacks presenter,
            Media media,
            int index,
            Dialog dialog
    ) {
        this.presenter = presenter;
        this.media = media;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        EpisodeFragment.EpisodeCallbacks presenter = this.presenter;
        // Always plays the first video of the media, whichever option was clicked, and an empty
        // video list throws. The index is passed to the player and is not used for the lookup.
        presenter.startPlayer(media, ((MediaSource) media.getVideos().get(0)).getLink(), index);
        dialog.hide();
    }

    public final EpisodeFragment.EpisodeCallbacks presenter;
    public final Media media;
    public final int index;
    public final Dialog dialog;

}
