/*
 * Handles each comment list emitted by an RxJava stream. It hands the items to the activity's
 * adapter, toggles an empty-state layout, writes a count label and wires the send button. Errors
 * and completion are ignored, so the views keep whatever they last showed.
 */
package moviedetailsui;

import io.reactivex.disposables.Disposable;

import io.reactivex.Observer;

import android.annotation.SuppressLint;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.seldelio.plus.R;
import com.seldelio.plus.ui.moviedetails.MovieDetailsActivity;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.listeners.CommentClickListener;
import cast.CastSource;

import org.jetbrains.annotations.NotNull;

public final class CommentsObserver
implements Observer {
    public final MovieDetailsActivity activity;
    public final LinearLayout emptyLayout;
    public final TextView countView;
    public final FloatingActionButton sendButton;
    public final EditText commentInput;
    public final String movieId;
    public final RecyclerView commentsList;

    public CommentsObserver(MovieDetailsActivity movieDetailsActivity, LinearLayout linearLayout, TextView textView, FloatingActionButton floatingActionButton, EditText editText, String movieId, RecyclerView recyclerView) {
        this.activity = movieDetailsActivity;
        this.emptyLayout = linearLayout;
        this.countView = textView;
        this.sendButton = floatingActionButton;
        this.commentInput = editText;
        this.movieId = movieId;
        this.commentsList = recyclerView;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(@NotNull Throwable throwable) {
    }

    @SuppressLint(value={"NotifyDataSetChanged"})
    @Override
    public final void onNext(@NotNull Object value) {
        CastSource castSource = (CastSource) value;
        MovieDetailsActivity movieDetailsActivity = this.activity;
        // setComments swaps the adapter's data, and notifyDataSetChanged redraws the whole list.
        movieDetailsActivity.analyticsTracker.setComments(castSource.getItems());
        movieDetailsActivity.analyticsTracker.notifyDataSetChanged();
        // The check reads the adapter after setComments, so it reflects the new list. 0 is
        // View.VISIBLE and 8 is View.GONE.
        if (movieDetailsActivity.analyticsTracker.getItemCount() == 0) {
            this.emptyLayout.setVisibility(0);
        } else {
            this.emptyLayout.setVisibility(8);
        }
        // Three comments give "3 " followed by the comments_size string.
        String countText = castSource.getItems().size() + " " + movieDetailsActivity.getString(R.string.comments_size);
        this.countView.setText(countText);
        // Every emission replaces the previous click listener with a new one. The new listener
        // receives this observer along with the input field, the movie id and the list.
        this.sendButton.setOnClickListener(new CommentClickListener(this, this.commentInput, this.movieId, this.commentsList));
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {
    }
}
