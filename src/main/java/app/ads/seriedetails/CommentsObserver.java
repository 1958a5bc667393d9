/*
 * Refreshes the comment section of a SerieDetailsActivity screen each time the observed value
 * changes. The emitted value is cast to CastSource and its comments are loaded into the activity's
 * shared comments adapter. That adapter is attached to the list, the empty placeholder and the
 * count label are updated, and the send button gets a new click listener bound to the input field,
 * the item id and the list.
 */
package app.ads.seriedetails;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.seldelio.plus.R;
import com.seldelio.plus.ui.seriedetails.SerieDetailsActivity;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import cast.CastSource;
import comments.CommentsAdapter;

public final class CommentsObserver implements Observer {
    public final SerieDetailsActivity activity;
    public final RecyclerView recycler;
    public final LinearLayout emptyView;
    public final TextView countView;
    public final FloatingActionButton sendButton;
    public final EditText input;
    public final String id;

    public CommentsObserver(SerieDetailsActivity activity, RecyclerView recycler, LinearLayout emptyView, TextView countView, FloatingActionButton sendButton, EditText input, String id) {
        this.activity = activity;
        this.recycler = recycler;
        this.emptyView = emptyView;
        this.countView = countView;
        this.sendButton = sendButton;
        this.input = input;
        this.id = id;
    }

    @Override
    public final void onChanged(Object o) {
        // The cast assumes every emitted value is a CastSource; any other type throws
        // ClassCastException.
        CastSource source = (CastSource) o;
        SerieDetailsActivity act = this.activity;
        act.commentsAdapter.setComments(source.getComments(), act, act.adPolicy, act.repository);
        CommentsAdapter commentsAdapter = act.commentsAdapter;
        RecyclerView rv = this.recycler;
        // The same adapter instance is set on the list again after each setComments call.
        rv.setAdapter(commentsAdapter);
        int itemCount = act.commentsAdapter.getItemCount();
        View empty = this.emptyView;
        // A count of zero shows the empty placeholder (0 is View.VISIBLE); any other count hides
        // it (8 is View.GONE).
        if (itemCount == 0) {
            empty.setVisibility(0);
        } else {
            empty.setVisibility(8);
        }
        // The number comes from the source's comment list, not from the adapter. For example, 3
        // comments give "3 " followed by the localized comments label.
        String s = source.getComments().size() + " " + act.getString(R.string.comments_size);
        countView.setText(s);
        // A new listener replaces the previous one on each change, so the send button acts on the
        // latest values.
        ActionClickListener2 actionListener = new ActionClickListener2(act, input, id, rv, 1);
        sendButton.setOnClickListener(actionListener);
    }
}
