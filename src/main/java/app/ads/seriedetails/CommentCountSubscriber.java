/*
 * Shows the number of comments for the series on the details screen. Each emitted CastSource
 * either sets the count text, which is the comment_size_views string followed by the formatted
 * item count, or hides the whole count row when the list is empty. The subscribe, error and
 * completion callbacks do nothing.
 */
package app.ads.seriedetails;

import android.annotation.SuppressLint;
import android.view.View;

import com.seldelio.plus.R;
import com.seldelio.plus.ui.seriedetails.SerieDetailsActivity;

import org.jetbrains.annotations.NotNull;

import app.ui.AppUtils;
import cast.CastSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

// SerieDetailsActivity – Observer<CastSource> for comments
public final class CommentCountSubscriber implements Observer<CastSource> {
    public final SerieDetailsActivity activity;

    public CommentCountSubscriber(SerieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {}

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void onNext(@NotNull CastSource castSource) {
        if (!castSource.getItems().isEmpty()) {
            activity.binding.commentsize.setText(
                    activity.getString(R.string.comment_size_views)
                            + AppUtils.formatCount(castSource.getItems().size()));
        } else {
            // An empty list hides the row rather than showing a zero count.
            activity.binding.commentsizeLinear.setVisibility(View.GONE);
        }
    }

    @Override
    public void onError(@NotNull Throwable e) {}

    @Override
    public void onComplete() {}
}
