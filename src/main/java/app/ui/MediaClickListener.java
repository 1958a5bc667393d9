package app.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.seldelio.plus.data.local.entity.Media;
import com.seldelio.plus.ui.seriedetails.SerieDetailsActivity;

/**
 * Opens the details screen of a title in a list (kind 2: a related title of a details screen),
 * chosen by the title's type, with the title under "movie". A series opens the series screen; the
 * movie and anime screens are named, so they open once they are in the app.
 */
public final class MediaClickListener implements View.OnClickListener {
    public final int kind;
    public final Media media;
    public final Context context;

    public MediaClickListener(int kind, Media media, Context context) {
        this.kind = kind;
        this.media = media;
        this.context = context;
    }

    @Override
    public void onClick(View view) {
        Intent intent;
        if ("serie".equals(media.getType())) {
            intent = new Intent(context, SerieDetailsActivity.class);
        } else if ("anime".equals(media.getType())) {
            intent = new Intent().setClassName(context, "com.seldelio.plus.ui.animes.AnimeDetailsActivity");
        } else {
            intent = new Intent().setClassName(context, "com.seldelio.plus.ui.moviedetails.MovieDetailsActivity");
        }
        intent.putExtra("movie", media);
        context.startActivity(intent);
    }
}
