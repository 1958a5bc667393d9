package app.ui.listeners2;

import android.annotation.SuppressLint;
import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.seldelio.plus.ui.animes.AnimeDetailsActivity;

import org.jetbrains.annotations.NotNull;

import comments.Comment;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

/**
 * Handles a posted comment: clears the input and reloads comments for this media.
 */
public final class CommentSubscriber implements Observer {

    public final RecyclerView commentsList;
    public final EditText commentInput;
    public final String mediaId;
    public final AnimeDetailsActivity activity;

    public CommentSubscriber(AnimeDetailsActivity activity, EditText commentInput, String mediaId,
                      RecyclerView commentsList) {
        this.activity = activity;
        this.commentInput = commentInput;
        this.mediaId = mediaId;
        this.commentsList = commentsList;
    }

    @Override
    public final void onSubscribe(@NotNull Disposable d) {
        // Not required
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public final void onNext(@NotNull Object responseData) {
        Comment comment = (Comment) responseData;
        Toast.makeText(activity, "Comment added successfully", Toast.LENGTH_SHORT).show();
        // The input is cleared only on success; on error the text remains and a message is shown.
        commentInput.setText("");
        // mediaId must parse as an integer, or this throws NumberFormatException.
        activity.animeViewModel.getAnimeComments(Integer.parseInt(mediaId));
        // The AnimeCommentsObserver an earlier post left is dropped first, so only one fires per
        // update; the sheet's own observer (count, empty text) stays.
        if (activity.commentsRefreshObserver != null) {
            activity.animeViewModel.animeCommentsMutableLiveData.removeObserver(activity.commentsRefreshObserver);
        }
        activity.commentsRefreshObserver = new AnimeCommentsObserver(CommentSubscriber.this, commentsList);
        activity.animeViewModel.animeCommentsMutableLiveData.observe(activity,
                activity.commentsRefreshObserver);
    }

    @Override public final void onError(@NotNull Throwable e) {
        Toast.makeText(activity, "Comment could not be posted", Toast.LENGTH_SHORT).show();
    }

    @Override public final void onComplete() {}

}
