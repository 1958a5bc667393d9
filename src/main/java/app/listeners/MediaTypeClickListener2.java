/*
 * Click listener for a media card that opens the anime, movie or serie details screen, chosen by
 * the media's type string. In every branch the media object goes into the intent under the key
 * movie. The activity is taken from the adapter that owns the view holder.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.seldelio.plus.data.local.entity.Media;
import com.seldelio.plus.ui.animes.AnimeDetailsActivity;
import com.seldelio.plus.ui.moviedetails.MovieDetailsActivity;
import com.seldelio.plus.ui.seriedetails.SerieDetailsActivity;

public final class MediaTypeClickListener2 implements View.OnClickListener {
    public final MediaAdapter.MediaViewHolder holder;
    public final String type;
    public final Media media;
    /**
     * type is passed in by onBindViewHolder as media.getType() at bind time.
     */
    public MediaTypeClickListener2(MediaAdapter.MediaViewHolder mediaViewHolder, String type, Media media) { this.holder = mediaViewHolder; this.type = type; this.media = media; }

    @Override
    public final void onClick(View view) {
        MediaAdapter.MediaViewHolder mediaViewHolder = holder;
        String str = type;
        Media media = this.media;
        MediaAdapter mediaAdapter = mediaViewHolder.adapter;
        // Opens the details screen that matches the media type
        switch (str) {
            case "anime": {
                Intent intent3 = new Intent(mediaAdapter.activity, AnimeDetailsActivity.class);
                // This putExtra overload compiles only because Media is Parcelable or
                // Serializable, so the whole object travels to the details screen.
                intent3.putExtra("movie", media);
                mediaAdapter.activity.startActivity(intent3);
                break;
            }
            case "movie": {
                Intent intent = new Intent(mediaAdapter.activity, MovieDetailsActivity.class);
                intent.putExtra("movie", media);
                mediaAdapter.activity.startActivity(intent);
                break;
            }
            case "serie": {
                Intent intent2 = new Intent(mediaAdapter.activity, SerieDetailsActivity.class);
                intent2.putExtra("movie", media);
                mediaAdapter.activity.startActivity(intent2);
                break;
            }
            default:
                break;
        }
    }
}
