/*
 * Handles the result of posting a comment. On success it shows a toast, clears the input and
 * fetches the episode's comments again, passing them to CommentPostObserver. On failure it only
 * shows a toast. The fetch runs on the io scheduler and delivers on the main thread, so the list
 * views can be touched there. The fields are passed in by CommentSubmitClickListener.
 */
package app.ui.listeners2;

import android.content.Context;
import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

import comments.Comment;
import media.viewmodel.MediaRepository;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class CommentPostedObserver implements Observer {
    public final CommentsListObserver parent;
    public final EditText commentInput;
    public final Integer mediaId;
    public final RecyclerView commentsList;

    public CommentPostedObserver(CommentsListObserver parent, EditText commentInput, Integer mediaId, RecyclerView commentsList) {
        this.parent = parent;
        this.commentInput = commentInput;
        this.mediaId = mediaId;
        this.commentsList = commentsList;
    }

    @Override
    public void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override
    public void onNext(Object message) {
        Comment message1 = (Comment) message;
        CommentsListObserver observer = parent;
        Context context = observer.holder.fragment.context;
        Toast.makeText(context, "Comment added successfully", Toast.LENGTH_SHORT).show();
        // The input is cleared before the reload starts, so the typed text is gone even if the
        // reload later fails.
        commentInput.setText("");
        MovieDetailsFragment.SectionHolder holder = observer.holder;
        MediaRepository repo = holder.fragment.mediaRepository;
        // Unboxing the Integer mediaId throws NullPointerException when it is null.
        int id = mediaId;
        // The publicText value of the freshly loaded config is passed as the second argument of
        // the comments request.
        String host = holder.fragment.configStore.loadConfig().publicText;
        repo.mediaApi.getAnimeEpisodeComments(id, host).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CommentPostObserver(this));
    }

    @Override
    public void onError(Throwable throwable) {
        Toast.makeText(parent.holder.fragment.context, "Failed to add comment", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {
    }
}
