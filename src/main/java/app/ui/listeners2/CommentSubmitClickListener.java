/*
 * Posts the typed comment through the repository's genreCache and subscribes CommentPostedObserver
 * to the result; empty input only gets a toast. The post runs on the io scheduler and reports on
 * the main thread. Every field is handed over by CommentsListObserver, which builds a new instance
 * of this listener on each comment load.
 */
package app.ui.listeners2;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import media.viewmodel.MediaRepository;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Send button for the episode comments. It posts the typed text, and CommentPostedObserver then
 * reloads the list.
 */
public final class CommentSubmitClickListener implements View.OnClickListener {
    public final CommentsListObserver parent;
    public final EditText commentInput;
    public final Integer mediaId;
    public final RecyclerView commentsList;

    public CommentSubmitClickListener(CommentsListObserver parent, EditText input, Integer mediaId, RecyclerView commentsList) {
        this.parent = parent;
        this.commentInput = input;
        this.mediaId = mediaId;
        this.commentsList = commentsList;
    }

    @Override
    public void onClick(View v) {
        CommentsListObserver observer = parent;
        MovieDetailsFragment.SectionHolder holder = observer.holder;
        // Only an empty string is refused. Text made only of spaces, such as "  ", is not empty
        // and is posted.
        if (!commentInput.getText().toString().isEmpty()) {
            MediaRepository repo = holder.fragment.mediaRepository;
            String text = commentInput.getText().toString();
            Integer id = mediaId;
            // addAnimeEpisodeComment takes the id as a string; a null Integer becomes "null" here.
            String mediaId = String.valueOf(id);
            // CommentPostedObserver receives the Integer id rather than its string form, because
            // it unboxes the id for the reload request.
            repo.genreCache.addAnimeEpisodeComment(text, mediaId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CommentPostedObserver(observer, commentInput, id, commentsList));
        } else {
            Context context = holder.fragment.context;
            Toast.makeText(context, "Type a word to able to comment !", Toast.LENGTH_SHORT).show();
        }
    }
}
