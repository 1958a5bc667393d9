package app.ui;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;

import app.listeners.GenreAdapter;
import app.paging.CollectionResult;
import app.player.callbacks.BasePlayerActivity;
import app.player.callbacks.CallbackFragmentChannel;
import app.tasks.LoadTask;
import app.ui.browse.GenresItemSelectedListener;
import app.ui.browse2.UserInfoObserver;

import com.seldelio.plus.data.model.upcoming.Upcoming;
import com.seldelio.plus.ui.downloadmanager.ui.browser.BrowserActivity;
import com.seldelio.plus.ui.downloadmanager.ui.browser.BrowserModel;
import com.seldelio.plus.ui.player.activities.SeldeLioMainPlayer;
import com.seldelio.plus.ui.player.activities.PlayerFragment;
import com.seldelio.plus.ui.player.activities.PlayerFragmentCallback;
import com.seldelio.plus.ui.upcoming.UpcomingTitlesActivity;

/**
 * LiveData observer in which mode selects both the behaviour and the expected types of target and
 * value; a mismatch throws ClassCastException.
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
        // Mode 0 ignores null lists, while modes 2 and 3 pass null straight to submitList.
        switch (mode) {
            case 0: {
                CollectionResult items = (CollectionResult) value;
                if (items != null) {
                    ((GenreAdapter) target).submitList(items);
                }
                return;
            }
            // The loading flag is cleared and the menu rebuilt for every page state;
            // onPageFinished runs only for PAGE_FINISHED.
            case 1: {
                BrowserModel.PageState pageResult = (BrowserModel.PageState) value;
                BrowserActivity activity = (BrowserActivity) target;
                activity.loading = false;
                activity.invalidateOptionsMenu();
                if (pageResult == BrowserModel.PageState.PAGE_FINISHED) {
                    activity.onPageFinished();
                }
                return;
            }
            case 2: {
                CollectionResult items = (CollectionResult) value;
                ((GenresItemSelectedListener) target).fragment.adapter.submitList(items);
                return;
            }
            case 3: {
                CollectionResult items = (CollectionResult) value;
                ((UserInfoObserver) target).fragment.adapter.submitList(items);
                return;
            }
            case 4: {
                CollectionResult items = (CollectionResult) value;
                PlayerFragmentCallback callbackImpl = (PlayerFragmentCallback) target;
                // The recycler view gets a horizontal layout, spacing and its adapter before the
                // list is submitted; a null list leaves it untouched.
                if (items != null) {
                    // Common setup for recycler view
                    LoadTask task = callbackImpl.task;
                    BasePlayerActivity playerActivity = task.outer.channel.player;
                    playerActivity.binding.recyclerView.setLayoutManager(
                            new LinearLayoutManager(playerActivity, LinearLayoutManager.HORIZONTAL, false)
                    );

                    PlayerFragment outer = task.outer;
                    BasePlayerActivity spacingActivity = outer.channel.player;
                    spacingActivity.binding.recyclerView.addItemDecoration(
                            new GridSpacingItemDecoration(1, AppUtils.dpToPx(spacingActivity, 0))
                    );

                    CallbackFragmentChannel data = outer.channel;
                    SeldeLioMainPlayer player = data.player;
                    player.binding.recyclerView.setAdapter(player.adapter);
                    data.player.adapter.submitList(items);
                } else {
                    callbackImpl.getClass();
                }
                return;
            }
            default: {
                Upcoming upcoming = (Upcoming) value;
                int defaultValue = UpcomingTitlesActivity.DEFAULT_INT;
                UpcomingTitlesActivity activity = (UpcomingTitlesActivity) target;

                activity.getClass();

                // A null value leaves the screen open. Otherwise the fields are filled, the
                // trailer is started and this activity finishes.
                if (upcoming != null) {
                    String poster = upcoming.getPosterPath();
                    String title = upcoming.getTitle();
                    String releaseDate = upcoming.getReleaseDate();
                    String overview = upcoming.getOverview();

                    activity.binding.titleText.setText(title);
                    Glide.with(activity.getApplicationContext())
                            .asBitmap()
                            .load(poster)
                            .centerCrop()
                            .transition(BitmapTransitionOptions.withCrossFade())
                            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(activity.binding.posterImage);

                    activity.binding.releaseDateText.setText(releaseDate);
                    activity.binding.overviewText.setText(overview);

                    AppUtils.playTrailer(activity, upcoming.getTrailerId(), upcoming.getTitle(), upcoming.getBackdropPath(), activity.upcomingRepository, upcoming.getTrailerId());
                    activity.finish();
                }
                return;
            }
        }
    }
}
