/*
 * Starts playback of an episode's first video through the owning view holder when a dialog button
 * is tapped, then hides the dialog.
 */
package app.ads.seriedetails;

import android.app.Dialog;
import android.view.View;

import app.model.show.Episode;
import app.model.show.StreamSource;

public final class PlayFirstClickListener implements View.OnClickListener {
    public final MediaListAdapter.MediaViewHolder owner;
    public final Episode playlist;
    public final int position;
    public final Dialog dialog;

    public PlayFirstClickListener(int position, Dialog dialog, Episode playlist, MediaListAdapter.MediaViewHolder owner) {
        this.owner = owner;
        this.playlist = playlist;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        MediaListAdapter.MediaViewHolder holder = this.owner;
        holder.getClass();
        Episode episode = this.playlist;
        // Both the link and the stream object come from video index 0, so an episode with no
        // videos throws IndexOutOfBoundsException.
        String link = episode.getVideos().get(0).getLink();
        StreamSource stream = episode.getVideos().get(0);
        // position is the value captured when the listener was created; it is not looked up again
        // on click.
        holder.playEpisode(this.position, link, episode, stream);
        this.dialog.hide();
    }
}
