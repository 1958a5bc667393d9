/*
 * Renders one emitted CastSource into the fragment's shared CommentsAdapter, shows or hides the
 * empty view, and writes the count label. It then installs a new send listener that points back to
 * this observer. Each onNext replaces the button's previous listener, so a post always goes
 * through the newest observer. Errors and completion are ignored, which leaves the list as it was.
 */
package app.ui.listeners2;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import comments.Comment;
import cast.CastSource;
import comments.CommentsAdapter;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

/**
 * Fills the episode comments list on each load and wires the send button to post against the same
 * media id.
 */
public final class CommentsListObserver implements Observer {
    public final MovieDetailsFragment.SectionHolder holder;
    public final RecyclerView commentsList;
    public final LinearLayout emptyView;
    public final TextView countView;
    public final FloatingActionButton sendButton;
    public final EditText commentInput;
    public final Integer mediaId;

    public CommentsListObserver(MovieDetailsFragment.SectionHolder holder, RecyclerView commentsList,  LinearLayout emptyView,  TextView countView,  FloatingActionButton sendButton,  EditText commentInput, Integer mediaId) {
       this.holder = holder;
       this.commentsList = commentsList;
       this.emptyView = emptyView;
       this.countView = countView;
       this.sendButton = sendButton;
       this.commentInput = commentInput;
       this.mediaId = mediaId;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {

    }

    @Override
    public void onNext(Object o) {
        CastSource resp = (CastSource) o;
        MovieDetailsFragment fragment = holder.fragment;
        CommentsAdapter commentsAdapter = fragment.commentsAdapter;
        List<Comment> comments = resp.getComments();
        // The adapter is owned by the fragment, so CommentPostObserver updates this same instance
        // after a post.
        commentsAdapter.setComments(comments, fragment.context, fragment.authManager, fragment.mediaRepository);
        commentsList.setAdapter(fragment.commentsAdapter);
        // Emptiness is read from the adapter's item count after setComments, not from the response
        // list.
        if (fragment.commentsAdapter.getItemCount() == 0) {
            emptyView.setVisibility(View.VISIBLE);
        }else emptyView.setVisibility(View.GONE);
        // The label counts the response list; for example, 3 comments give "3 Comments".
        String size = resp.getComments().size() + " Comments";
        countView.setText(size);
        RecyclerView container = commentsList;
        Integer id = mediaId;
        // The listener keeps this observer as its parent, so the post chain can reach the fragment
        // through holder.
        CommentSubmitClickListener listener = new CommentSubmitClickListener(this, commentInput, id, container);

        sendButton.setOnClickListener(listener);
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
