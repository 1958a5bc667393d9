/*
 * Opens the details screen that matches a media item's type when its card is tapped. The item is
 * passed under the "movie" extra for every type. MediaListAdapter captures the type string at bind
 * time, and the activity is read from that adapter at click time.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.seldelio.plus.data.local.entity.Media;
import com.seldelio.plus.ui.animes.AnimeDetailsActivity;
import com.seldelio.plus.ui.moviedetails.MovieDetailsActivity;
import com.seldelio.plus.ui.seriedetails.SerieDetailsActivity;

public final class MediaTypeClickListener implements View.OnClickListener {
    public final MediaListAdapter.MediaViewHolder owner;
    public final String type;
    public final Media payload;

    public MediaTypeClickListener(MediaListAdapter.MediaViewHolder mediaViewHolder, String type, Media media) {
        this.owner = mediaViewHolder;
        this.type = type;
        this.payload = media;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        String mediaType = this.type;
        Media param = this.payload;
        MediaListAdapter mediaListAdapter = this.owner.adapter;
        // A switch on a null String throws NullPointerException; an unlisted type such as "tv"
        // matches no case, and the tap does nothing.
        switch (mediaType) {
            case "anime":
                Intent intent2 = new Intent(mediaListAdapter.activity, AnimeDetailsActivity.class);
                // All three screens read the item from the same "movie" key, anime and series
                // included.
                intent2.putExtra("movie", param);
                mediaListAdapter.activity.startActivity(intent2);
                return;
            case "movie":
                Intent intent = new Intent(mediaListAdapter.activity, MovieDetailsActivity.class);
                intent.putExtra("movie", param);
                mediaListAdapter.activity.startActivity(intent);
                return;
            case "serie":
                Intent intent3 = new Intent(mediaListAdapter.activity, SerieDetailsActivity.class);
                intent3.putExtra("movie", param);
                mediaListAdapter.activity.startActivity(intent3);
                return;
            default:
                return;
        }
    }
}
