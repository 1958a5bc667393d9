/*
 * Handles a successful comment post on the series details screen. It shows a confirmation toast,
 * hides the soft keyboard and clears the input. It then asks the view model to reload the comments
 * for the id held in text, and attaches a fresh CommentsRefreshObserver to the comments LiveData
 * so the reloaded list reaches the RecyclerView. A failed post shows the error message as a toast.
 */
package app.ads.seriedetails;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.seldelio.plus.R;
import com.seldelio.plus.ui.seriedetails.SerieDetailsActivity;

import org.jetbrains.annotations.NotNull;

import app.ui.AppUtils;
import comments.Comment;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

public final class CommentSentSubscriber implements Observer<Comment> {
    public final SerieDetailsActivity activity;
    public final EditText commentInput;
    /**
     * Series id as a decimal string, parsed with Integer.parseInt for the reload; text that is not
     * a number throws NumberFormatException there.
     */
    public final String text;
    public final RecyclerView recyclerView;

    public CommentSentSubscriber(SerieDetailsActivity activity, EditText commentInput,
                          String text, RecyclerView recyclerView) {
        this.activity = activity;
        this.commentInput = commentInput;
        this.text = text;
        this.recyclerView = recyclerView;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {}

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void onNext(@NotNull Comment comment) {
        SerieDetailsActivity a = activity;
        AppUtils.showToast(a.getApplicationContext(), a.getString(R.string.comment_sent));
        // Hide the soft keyboard
        View currentFocus = a.getCurrentFocus();
        // getCurrentFocus returns null when no view has focus, and then there is no window token
        // to hide the keyboard from.
        if (currentFocus != null) {
            ((InputMethodManager) a.getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
        }
        EditText inputField = commentInput;
        inputField.setText("");
        a.serieViewModel.getSerieComments(Integer.parseInt(text));
        // The refresh observer an earlier post left is replaced, bound to the activity's
        // lifecycle; the sheet's own observer (count, empty text) stays.
        if (a.commentsRefreshObserver != null) {
            a.serieViewModel.serieCommentsMutableLiveData.removeObserver(a.commentsRefreshObserver);
        }
        a.commentsRefreshObserver = new CommentsRefreshObserver(this, recyclerView);
        // Observing with the activity as lifecycle owner stops delivery once the activity is
        // destroyed.
        a.serieViewModel.serieCommentsMutableLiveData.observe(a, a.commentsRefreshObserver);
    }

    @Override
    public void onError(@NotNull Throwable e) {
        // String.valueOf turns a null message into the text "null" instead of passing null to the
        // toast.
        AppUtils.showToast(activity.getApplicationContext(), String.valueOf(e.getMessage()));
    }

    @Override
    public void onComplete() {}
}
