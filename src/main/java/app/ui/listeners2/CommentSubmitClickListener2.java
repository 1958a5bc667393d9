/*
 * Reads the comment field at click time, so each tap sends the text typed then; the request runs
 * on an IO thread and its answer reaches a new CommentSubscriber on the main thread, with the same
 * input, media id and list.
 */
package app.ui.listeners2;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.seldelio.plus.R;
import com.seldelio.plus.ui.animes.AnimeDetailsActivity;

import app.ui.AppUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Send button of the anime's comments sheet (kind 0): posts the typed text for the anime
 * (POST media/animes/addcomment); CommentSubscriber takes the answer. Empty text only shows a
 * prompt.
 */
public final class CommentSubmitClickListener2 implements View.OnClickListener {
    public final AnimeDetailsActivity activity;
    public final EditText commentInput;
    public final String mediaId;
    public final RecyclerView commentsList;
    public final int kind;

    public CommentSubmitClickListener2(AnimeDetailsActivity activity, EditText commentInput, String mediaId, RecyclerView commentsList, int kind) {
        this.activity = activity;
        this.commentInput = commentInput;
        this.mediaId = mediaId;
        this.commentsList = commentsList;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        String text = commentInput.getText().toString();
        // Only zero-length text is stopped; a string of spaces passes and is sent.
        if (text.isEmpty()) {
            AppUtils.showToast(activity.getApplicationContext(), activity.getString(R.string.type_comment));
            return;
        }
        // Observing on the main thread lets the subscriber touch the views; each tap builds its
        // own subscriber and request.
        activity.apiService.genreCache.addAnimeComment(text, mediaId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CommentSubscriber(activity, commentInput, mediaId, commentsList));
    }
}
