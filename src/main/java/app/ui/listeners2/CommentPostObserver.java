/*
 * This is the last step of posting an episode comment. It reaches the fragment through two parent
 * links, CommentPostedObserver and then CommentsListObserver. Because of that chain it uses the
 * same adapter, context, auth manager and repository that the first load used.
 */
package app.ui.listeners2;

import android.widget.Toast;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import comments.Comment;
import cast.CastSource;
import comments.CommentsAdapter;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

/**
 * Receives the comments reloaded after a successful post and refreshes the episode comments list.
 */
public final class CommentPostObserver implements Observer {
    public final CommentPostedObserver parent;

    public CommentPostObserver(CommentPostedObserver parent) {
        this.parent = parent;
    }

    @Override
    public void onSubscribe(@NotNull Disposable disposable) {

    }

    @Override
    public void onNext(Object o) {
        // The reload is expected to emit a CastSource; any other type throws ClassCastException
        // inside onNext.
        CastSource resp = (CastSource) o;
        CommentPostedObserver post = parent;
        CommentsAdapter adapter = post.parent.holder.fragment.commentsAdapter;
        List<Comment> comments = resp.getComments();
        CommentsListObserver observer = post.parent;
        MovieDetailsFragment fragment = observer.holder.fragment;
        adapter.setComments(comments, fragment.context, fragment.authManager, fragment.mediaRepository);
        // The list's adapter is the fragment's commentsAdapter, which CommentsListObserver
        // attached on the first load.
        RecyclerView commentsList = post.commentsList;
        // The position is the last index. For example, 5 comments scroll to position 4, which
        // shows the newest entry if new comments come last.
        commentsList.scrollToPosition(commentsList.getAdapter().getItemCount() - 1);
        observer.holder.fragment.commentsAdapter.notifyDataSetChanged();
    }

    @Override
    public void onError(Throwable throwable) {
        // The comment was already posted by this point, so a failed reload only shows a toast and
        // the old list stays on screen.
        Toast.makeText(parent.parent.holder.fragment.context, "Could not refresh comments", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {

    }
}
