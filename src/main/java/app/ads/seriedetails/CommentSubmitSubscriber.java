/*
 * Handles the result of posting a comment from the comments sheet. On success it shows a toast,
 * clears the input and fetches the episode's comments again from the media API on an IO thread. It
 * delivers them on the main thread to a CommentListSubscriber, which refreshes and scrolls the
 * list. On failure it only shows a toast.
 */
package app.ads.seriedetails;

import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

import comments.Comment;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class CommentSubmitSubscriber implements Observer<Comment> {
    public final CommentsListSubscriber owner;
    public final EditText input;
    /**
     * Id passed to getEpisodeComments for the reload, together with the configuration's publicText
     * value.
     */
    public final Integer commentId;
    public final RecyclerView recyclerView;

    public CommentSubmitSubscriber(CommentsListSubscriber owner, EditText input,
                            Integer commentId, RecyclerView recyclerView) {
        this.owner = owner;
        this.input = input;
        this.commentId = commentId;
        this.recyclerView = recyclerView;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {
    }
    @Override
    public void onNext(Comment comment) {
        Toast.makeText(owner.controller.context, "Comment added successfully", Toast.LENGTH_SHORT).show();
        input.setText("");
        // subscribeOn moves the network call off the main thread, and observeOn brings the result
        // back to it because the next subscriber touches views.
        owner.controller.mediaRepository.mediaApi.getEpisodeComments(commentId, owner.controller.configStore.loadConfig().publicText).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CommentListSubscriber(this));
    }
    @Override
    public void onError(Throwable e) {
        Toast.makeText(owner.controller.context, "Comment could not be added", Toast.LENGTH_SHORT).show();
    }
    @Override
    public void onComplete() {
    }
}
