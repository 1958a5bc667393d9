/*
 * Receives a comment list from an RxJava stream and shows its size after a label in the activity's
 * comment-count row, or hides the row. The row is also hidden when the stream fails, so it stays
 * visible only with at least one comment.
 */
package moviedetailsui;

import io.reactivex.disposables.Disposable;

import io.reactivex.Observer;

import app.ui.AppUtils;

import android.annotation.SuppressLint;

import com.seldelio.plus.R;
import com.seldelio.plus.ui.moviedetails.MovieDetailsActivity;

import org.jetbrains.annotations.NotNull;

import cast.CastSource;

public final class CommentCountObserver
implements Observer {
    public final MovieDetailsActivity activity;

    public CommentCountObserver(MovieDetailsActivity movieDetailsActivity) {
        this.activity = movieDetailsActivity;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(@NotNull Throwable throwable) {
        // 8 is View.GONE, which removes the row from the layout.
        this.activity.binding.commentsizeLinear.setVisibility(8);
    }

    @SuppressLint(value={"NotifyDataSetChanged"})
    @Override
    public final void onNext(@NotNull Object value) {
        CastSource castSource = (CastSource) value;
        boolean empty = castSource.getItems().isEmpty();
        MovieDetailsActivity movieDetailsActivity = this.activity;
        if (!empty) {
            // AppUtils.formatCount of the size follows the label string directly, with no space
            // added here.
            movieDetailsActivity.binding.commentsize.setText(movieDetailsActivity.getString(R.string.comment_size_views) + AppUtils.formatCount(Integer.valueOf(castSource.getItems().size())));
        } else {
            movieDetailsActivity.binding.commentsizeLinear.setVisibility(8);
        }
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {
    }
}
