package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.seldelio.plus.data.local.entity.Media;

import app.model.show.Episode;
import app.playback.EpisodeFragment;
import app.ui.AppUtils;
import sections.MediaSection;

/**
 * The Web Video Caster option of the anime row's player sheet (StreamChoiceListener mode 0): the
 * chosen video of the media's first episode opens in that app, and the sheet hides.
 */
public final class WebCastOptionClickListener implements View.OnClickListener {
    public final EpisodeFragment.EpisodeCallbacks callbacks;
    public final Media media;
    /** The chosen video of the first episode of the first season. */
    public final int position;
    public final Dialog dialog;

    public WebCastOptionClickListener(EpisodeFragment.EpisodeCallbacks callbacks, Media media, int position, Dialog dialog) {
        this.callbacks = callbacks;
        this.media = media;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        Episode episode = ((MediaSection) media.getSeasons().get(0)).getEpisodes().get(0);
        AppUtils.openWebCaster(callbacks.fragment.context, episode.getVideos().get(position).getLink(), episode);
        dialog.hide();
    }
}
