package moviedetailsui;

import app.ui.AppUtils;

import android.annotation.SuppressLint;

import com.seldelio.plus.R;
import com.seldelio.plus.ui.moviedetails.MovieDetailsActivity;

import org.jetbrains.annotations.NotNull;

import responses.CastSource;

public final class CommentCountObserver
implements gq.k_2 {
    public final MovieDetailsActivity activity;

    public CommentCountObserver(MovieDetailsActivity movieDetailsActivity) {
        this.activity = movieDetailsActivity;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(@NotNull Throwable throwable) {
        // An error hides the whole comments section.
        this.activity.binding.commentsLayout.setVisibility(8);
    }

    @SuppressLint(value={"NotifyDataSetChanged"})
    @Override
    public final void onNext(@NotNull Object value) {
        CastSource castSource = (CastSource) value;
        boolean empty = castSource.getItems().isEmpty();
        MovieDetailsActivity movieDetailsActivity = this.activity;
        // Only a non-empty list shows the count, as the label text followed by the formatted size.
        // An empty list hides the section.
        if (!empty) {
            movieDetailsActivity.binding.commentsCount.setText(movieDetailsActivity.getString(R.string.comment_size_views) + AppUtils.formatCount(Integer.valueOf(castSource.getItems().size())));
        } else {
            movieDetailsActivity.binding.commentsLayout.setVisibility(8);
        }
    }

    @Override
    public final void onSubscribe(@NotNull hq.b_2 disposable) {
    }
}
