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
        // Plays the video of the media at the clicked option's index; an index outside the
        // video list throws. The index is also passed to the player.
        presenter.startPlayer(media, ((MediaSource) media.getVideos().get(index)).getLink(), index);
        dialog.hide();
    }

    public final EpisodeFragment.EpisodeCallbacks presenter;
    public final Media media;
    public final int index;
    public final Dialog dialog;

}
