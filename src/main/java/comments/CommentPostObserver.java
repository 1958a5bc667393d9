package comments;

import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.seldelio.plus.ui.moviedetails.MovieDetailsActivity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import moviedetailsui.CommentsObserver;
import timber.log.Timber;

/**
 * The server's answer to a comment posted on the movie screen (POST media/addcomment): it
 * confirms, clears the input, and reloads the movie's comments (list, count and empty text) so the
 * new one shows at the end of the list.
 */
public final class CommentPostObserver implements Observer<Comment> {
    public final CommentsObserver parent;
    public final EditText commentInput;
    public final String movieId;
    public final RecyclerView commentsList;

    public CommentPostObserver(CommentsObserver parent, EditText commentInput, String movieId, RecyclerView commentsList) {
        this.parent = parent;
        this.commentInput = commentInput;
        this.movieId = movieId;
        this.commentsList = commentsList;
    }

    @Override
    public void onSubscribe(@NonNull Disposable disposable) {
    }

    @Override
    public void onNext(@NonNull Comment comment) {
        MovieDetailsActivity activity = parent.activity;
        Toast.makeText(activity, "Comment added successfully", Toast.LENGTH_SHORT).show();
        commentInput.setText("");
        activity.resumeRepository.mediaApi
                .getMediaDetailComments(Integer.parseInt(movieId), activity.appConfig.loadConfig().publicText)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(answer -> {
                    // The sheet's observer refills the list, its count and its empty text.
                    parent.onNext(answer);
                    // Scrolls to the new comment, the last one.
                    commentsList.scrollToPosition(activity.analyticsTracker.getItemCount() - 1);
                }, error -> Timber.e(error));
    }

    @Override
    public void onError(@NonNull Throwable throwable) {
        Timber.e(throwable);
        Toast.makeText(parent.activity, "Comment could not be added", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {
    }
}
