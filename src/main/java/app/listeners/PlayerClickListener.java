/*
 * Starts the app's main player for a media item when its entry is tapped, then hides the dialog.
 * The intent carries a player payload built by EasyPlexStartPlayer.create and the item itself
 * under "movie".
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.seldelio.plus.data.local.entity.Media;
import com.seldelio.plus.ui.player.activities.SeldeLioMainPlayer;

import app.media.EasyPlexStartPlayer;
import app.stream.MediaSource;

public final class PlayerClickListener implements View.OnClickListener {
    public final EpisodeFragment.EpisodeCallbacks owner;
    public final String key;
    public final int player;
    public final Media payload;
    public final MediaSource provider;
    public final Dialog dialog;

    public PlayerClickListener(EpisodeFragment.EpisodeCallbacks episodeCallbacks, Media media, String key, int player, MediaSource mediaSource, Dialog dialog) {
        this.owner = episodeCallbacks;
        this.payload = media;
        this.key = key;
        this.player = player;
        this.provider = mediaSource;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Media media = this.payload;
        String posterPath = media.getPosterPath();
        String name = media.getName();
        EpisodeFragment episodeFragment = this.owner.fragment;
        Intent intent = new Intent(episodeFragment.activity, SeldeLioMainPlayer.class);
        // Most slots of create receive null, 0 or 0.0f. Only a few are filled from this listener:
        // the id, the literal "streaming", the name, the key, the poster path, the player value,
        // and the source's URL, label and quality.
        intent.putExtra("easyplex_media_key", EasyPlexStartPlayer.create(media.getId(), null, null, "streaming", name, this.key, posterPath, null, null, null, null, null, null, null, null, null, null, this.player, null, null, 0, 0, null, null, 0.0f, this.provider.getUrl(), this.provider.getLabel(), this.provider.getQuality()));
        intent.putExtra("movie", media);
        episodeFragment.activity.startActivity(intent);
        this.dialog.hide();
    }
}
