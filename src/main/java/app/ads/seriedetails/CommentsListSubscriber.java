/*
 * Fills the comments sheet when a comment list arrives. It loads the items into the controller's
 * adapter, attaches that adapter to the RecyclerView, toggles the empty view, writes the count
 * text and wires the send button. The button's CommentSubmitClickListener receives this
 * subscriber, so the later CommentSubmitSubscriber and CommentListSubscriber reach the controller
 * through owner chains that start here.
 */
package app.ads.seriedetails;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.listeners.CommentSubmitClickListener;
import cast.CastSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

import org.jetbrains.annotations.NotNull;

public final class CommentsListSubscriber implements Observer<CastSource> {
    public final CommentsController controller;
    public final RecyclerView recyclerView;
    public final LinearLayout emptyView;
    public final TextView countView;
    public final FloatingActionButton fab;
    public final EditText input;
    /**
     * Passed unchanged to the CommentSubmitClickListener created in onNext.
     */
    public final Integer commentId;

    public CommentsListSubscriber(CommentsController controller, RecyclerView recyclerView,
                           LinearLayout emptyView, TextView countView,
                           FloatingActionButton fab, EditText input, Integer commentId) {
        this.controller = controller;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
        this.countView = countView;
        this.fab = fab;
        this.input = input;
        this.commentId = commentId;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {
    }
    @Override
    public void onNext(CastSource episodeCastSource) {
        CommentsController c = controller;
        c.commentsAdapter.setComments(
                episodeCastSource.getItems(), c.context, c.authManager, c.mediaRepository);
        recyclerView.setAdapter(c.commentsAdapter);
        // Emptiness is read from the adapter after setComments rather than from the emitted items,
        // so the empty view follows what the list shows.
        if (c.commentsAdapter.getItemCount() == 0) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
        // The count text is built from the item count; for example, 3 items give "3 Comments".
        String commentsText = episodeCastSource.getItems().size() + " Comments";
        countView.setText(commentsText);
        // Each emission replaces the button's listener, so the button works with the latest
        // subscriber and views.
        fab.setOnClickListener(new CommentSubmitClickListener(this, input, commentId, recyclerView, 1));
    }
    @Override
    public void onError(Throwable e) {}
    @Override
    public void onComplete() {}
}
