/*
 * Fills an anime's comments list in AnimeDetailsActivity each time the observed LiveData emits a
 * CastSource. It loads the activity's shared adapter using the activity as context plus its
 * appConfig and apiService, then attaches the adapter. The empty view is shown only when the
 * adapter ends up with no rows. Finally the button's click listener is replaced with one for the
 * same string media id.
 */
package app.ui.listeners2;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.seldelio.plus.R;
import com.seldelio.plus.ui.animes.AnimeDetailsActivity;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import cast.CastSource;

public final class CommentsObserver implements Observer {

    public final AnimeDetailsActivity activity;
    public final RecyclerView commentsList;
    public final LinearLayout emptyView;
    public final TextView countView;
    public final FloatingActionButton sendButton;
    public final EditText commentInput;
    public final String mediaId;

    public CommentsObserver(AnimeDetailsActivity activity, RecyclerView commentsList, LinearLayout emptyView, TextView countView, FloatingActionButton sendButton, EditText commentInput, String mediaId) {
        this.activity = activity;
        this.commentsList = commentsList;
        this.emptyView = emptyView;
        this.countView = countView;
        this.sendButton = sendButton;
        this.commentInput = commentInput;
        this.mediaId = mediaId;
    }

    @Override
    public void onChanged(Object o) {
        CastSource resp = (CastSource) o;
        activity.commentsAdapter.setComments(resp.getComments(), activity, activity.appConfig, activity.apiService);
        commentsList.setAdapter(activity.commentsAdapter);
        if (activity.commentsAdapter.getItemCount() == 0) {
            emptyView.setVisibility(View.VISIBLE);
        }else emptyView.setVisibility(View.GONE);
        // The count joins the list size and the comments_size string resource with a space. For
        // example, a size of 4 gives "4 " followed by that resource's text.
        String size = resp.getComments().size() + " " + activity.getString(R.string.comments_size);
        countView.setText(size);
        // A new listener is built on every emission, so the button only ever holds the newest one.
        CommentSubmitClickListener2 listener = new CommentSubmitClickListener2(activity, commentInput, mediaId, commentsList, 0);

        sendButton.setOnClickListener(listener);
    }
}
