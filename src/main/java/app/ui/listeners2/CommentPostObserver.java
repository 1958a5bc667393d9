package app.ui.listeners2;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.model.comment.Comment;
import app.model.response.CastSource;
import app.ui.comments.CommentsAdapter;
import disposables.SubscriptionHandle;
import observers.ResultObserver;

/**
 * Receives the comments reloaded after a successful post and refreshes the movie comments list.
 */
public final class CommentPostObserver implements ResultObserver {
    public final CommentPostedObserver parent;

    public CommentPostObserver(CommentPostedObserver parent) {
        this.parent = parent;
    }

    @Override
    public void onSubscribe(@NotNull SubscriptionHandle disposable) {

    }

    @Override
    public void onNext(Object o) {
        CastSource resp = (CastSource) o;
        CommentPostedObserver post = parent;
        CommentsAdapter adapter = post.parent.holder.fragment.commentsAdapter;
        List<Comment> comments = resp.getComments();
        CommentsListObserver observer = post.parent;
        MovieDetailsFragment fragment = observer.holder.fragment;
        adapter.setComments(comments, fragment.context, fragment.session, fragment.mediaRepository);
        RecyclerView commentsList = post.commentsList;
        // Scrolls to the last comment. This needs commentsList to already hold an adapter, which
        // CommentsListObserver sets.
        commentsList.scrollToPosition(commentsList.getAdapter().getItemCount() - 1);
        // Forces a full rebind after the list has been replaced.
        observer.holder.fragment.commentsAdapter.notifyDataSetChanged();
    }

    @Override
    public void onError(Throwable throwable) {

    }

    @Override
    public void onComplete() {

    }
}
