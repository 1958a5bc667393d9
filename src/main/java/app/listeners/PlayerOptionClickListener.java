package app.listeners;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import app.ui.AppUtils;
import app.ui.Constants;

import com.seldelio.plus.data.local.entity.Media;
import com.seldelio.plus.data.model.episode.LatestEpisodes;
import com.seldelio.plus.ui.moviedetails.MovieDetailsActivity;

import sources.MediaSource;

public final class PlayerOptionClickListener implements View.OnClickListener {
    public final String url;
    /**
     * Typed as Object because it holds a LatestEpisodes in mode 0 and a Media in mode 1; the casts
     * in onClick depend on mode matching the constructor used.
     */
    public final Object episode;
    public final Dialog dialog;
    public final Object host;
    public final int mode; // 0 = épisode récent, 1 = média de MovieDetailsActivity

    // Constructeur pour un épisode récent
    public PlayerOptionClickListener(LatestEpisodesAdapter.EpisodeViewHolder host, String url, LatestEpisodes episode, Dialog dialog) {
        this.mode = 0;
        this.host = host;
        this.url = url;
        this.episode = episode;
        this.dialog = dialog;
    }

    // Constructeur pour un média de MovieDetailsActivity
    public PlayerOptionClickListener(MovieDetailsActivity host, String url, Media episode, MediaSource source, Dialog dialog) {
        this.mode = 1;
        this.host = host;
        this.url = url;
        this.episode = episode;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        if (mode == 0) {
            LatestEpisodesAdapter.EpisodeViewHolder holder = (LatestEpisodesAdapter.EpisodeViewHolder) host;
            AppUtils.openInVlc(holder.getAdapter().activity, url, (LatestEpisodes) episode);
        } else {
            // Lecture dans VLC avec les en-têtes HTTP
            MovieDetailsActivity activity = (MovieDetailsActivity) host;

            MutableLiveData<String> videoTitle = AppUtils.textLiveData;

            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.parse(url), "video/*");
            intent.setPackage("org.videolan.vlc");
            intent.putExtra("title", AppUtils.currentTitle);
            intent.putExtra("poster", ((Media) episode).getPosterPath());

            // The same header Bundle goes under the platform extra key and under a plain "headers"
            // key, so a receiver reading either one gets the User-Agent and Referer from
            // Constants.
            Bundle headers = new Bundle();
            headers.putString("User-Agent", Constants.userAgent);
            headers.putString("Referer", Constants.referer);

            intent.putExtra("android.media.intent.extra.HTTP_HEADERS", headers);
            intent.putExtra("headers", headers);
            intent.putExtra("secure_uri", true);

            // If no activity handles the package-bound intent, a store page for that package is
            // opened instead.
            try {
                activity.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // lancer le Play Store si VLC non installé
                Intent marketIntent = new Intent(Intent.ACTION_VIEW);
                marketIntent.setData(Uri.parse("market://details?id=org.videolan.vlc"));
                activity.startActivity(marketIntent);
            }
        }

        // hide() keeps the dialog instance alive rather than dismissing it.
        dialog.hide();
    }
}
