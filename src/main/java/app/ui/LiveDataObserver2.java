/*
 * Receives LiveData emissions and routes them by mode. Modes 0, 2 and 3 pass a paged list to an
 * adapter's submitList, reached directly or through a fragment held by the target. Any other mode
 * fills an UpcomingTitlesActivity from an Upcoming value, starts its trailer and closes it.
 */
package app.ui;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;

import app.listeners.GenreAdapter;
import app.ui.browse.GenresItemSelectedListener;
import app.ui.browse2.UserInfoObserver;

import com.seldelio.plus.data.model.upcoming.Upcoming;
import com.seldelio.plus.ui.upcoming.UpcomingTitlesActivity;

/**
 * LiveData observer in which mode selects both the behaviour and the expected types of target and
 * value; a mismatch throws ClassCastException. (R8 also merged into it the download browser's page
 * state, mode 1, and the player's genre rail, mode 4: their screens and the classes they name are
 * held nowhere, so those modes are not here.)
 */
public final class LiveDataObserver2 implements Observer {
    public final int mode;
    public final Object target;

    public LiveDataObserver2(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        switch (mode) {
            case 0: {
                PagedList items = (PagedList) value;
                // Mode 0 drops a null list, leaving the adapter's current content in place.
                if (items != null) {
                    ((GenreAdapter) target).submitList(items);
                }
                return;
            }
            case 2: {
                // Modes 2 and 3 pass the list on without a null check, so a null emission reaches
                // submitList.
                PagedList items = (PagedList) value;
                ((GenresItemSelectedListener) target).fragment.adapter.submitList(items);
                return;
            }
            case 3: {
                PagedList items = (PagedList) value;
                ((UserInfoObserver) target).fragment.adapter.submitList(items);
                return;
            }
            default: {
                Upcoming upcoming = (Upcoming) value;
                int defaultValue = UpcomingTitlesActivity.DEFAULT_INT;
                UpcomingTitlesActivity activity = (UpcomingTitlesActivity) target;

                // getClass throws NullPointerException when target is null, before the Upcoming
                // value is examined.
                activity.getClass();

                // A null Upcoming leaves the screen untouched and open.
                if (upcoming != null) {
                    String poster = upcoming.getPosterPath();
                    String title = upcoming.getTitle();
                    String releaseDate = upcoming.getReleaseDate();
                    String overview = upcoming.getOverview();

                    activity.binding.titleText.setText(title);
                    // Loading through the application context keeps the image request off this
                    // activity's lifecycle, which ends with finish below.
                    Glide.with(activity.getApplicationContext())
                            .asBitmap()
                            .load(poster)
                            .centerCrop()
                            .transition(BitmapTransitionOptions.withCrossFade())
                            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(activity.binding.poster);

                    activity.binding.releaseDateText.setText(releaseDate);
                    activity.binding.overviewText.setText(overview);

                    // Each non-null emission starts the trailer, passing the activity's
                    // upcomingRepository to AppUtils.playTrailer, and then finishes this activity.
                    AppUtils.playTrailer(activity, upcoming.getTrailerId(), upcoming.getTitle(), upcoming.getBackdropPath(), activity.upcomingRepository, upcoming.getTrailerId());
                    activity.finish();
                }
                return;
            }
        }
    }
}
