package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.listeners.GenreAdapter;

import com.seldelio.plus.data.local.entity.Media;
import com.seldelio.plus.ui.animes.AnimeDetailsActivity;
import com.seldelio.plus.ui.downloadmanager.ui.main.DownloadItem;
import com.seldelio.plus.ui.moviedetails.MovieDetailsActivity;
import com.seldelio.plus.ui.seriedetails.SerieDetailsActivity;

import downloads.DownloadListAdapter;

/**
 * Click listener carrying two values, c and d, whose types depend on b: 2 a download row, 3 a title
 * of GenreAdapter. (R8 merged into it PayPal's own link and checkout listeners, cases 0 and 1, and
 * a settings dialog's button, the default, that no code here creates.)
 */
public final class c0_2
    implements View.OnClickListener {
  public final int b;
  public final Object c;
  public final Object d;

  public c0_2(int i, Object obj, Object obj2) {
    this.b = i;
    this.c = obj;
    this.d = obj2;
  }

  @Override
  public final void onClick(View view) {
    switch (this.b) {
      case 2:
        DownloadListAdapter.DownloadItemListener downloadItemListener = (DownloadListAdapter.DownloadItemListener) this.c;
        // A null listener makes the click a no-op.
        if (downloadItemListener != null) {
          downloadItemListener.onDownloadItemClick((DownloadItem) this.d);
          return;
        }
        return;
      case 3:
        GenreAdapter genreAdapter = (GenreAdapter) this.c;
        Media media = (Media) this.d;
        String str = media.getType();
        Context context = genreAdapter.context;
        // Literal-first equals keeps a null type from throwing. A type other than "anime", "serie"
        // or "movie" opens nothing.
        if ("anime".equals(str)) {
          Intent intent = new Intent(context, AnimeDetailsActivity.class);
          intent.putExtra("movie", media);
          // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK. It is required when the context is not an
          // Activity.
          intent.setFlags(268435456);
          context.startActivity(intent);
          break;
        } else if ("serie".equals(media.getType())) {
          Intent intent = new Intent(context, SerieDetailsActivity.class);
          intent.putExtra("movie", media);
          intent.setFlags(268435456);
          context.startActivity(intent);
          break;
        } else if ("movie".equals(media.getType())) {
          Intent intent = new Intent(context, MovieDetailsActivity.class);
          intent.setFlags(268435456);
          intent.putExtra("movie", media);
          context.startActivity(intent);
          break;
        }
        break;
    }
  }
}
