/*
 * Plays one episode with a link chosen in a source dialog, then hides the dialog, using values
 * fixed when the listener is built.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.seldelio.plus.data.model.episode.LatestEpisodes;

public final class SourceDialogClickListener implements View.OnClickListener {
    public final LatestEpisodesAdapter.EpisodeViewHolder owner;
    public final LatestEpisodes episode;
    public final String link;
    public final int index;
    public final Dialog dialog;

    public SourceDialogClickListener(LatestEpisodesAdapter.EpisodeViewHolder owner, LatestEpisodes episode, String link, int index, Dialog dialog) {
        this.owner = owner;
        this.episode = episode;
        this.link = link;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        LatestEpisodesAdapter.EpisodeViewHolder owner = this.owner;
        LatestEpisodes episode = this.episode;
        String link = this.link;
        // Playback starts before the hide, so the dialog stays up if playEpisode throws.
        owner.playEpisode(this.index, episode, link);
        this.dialog.hide();
    }
}
