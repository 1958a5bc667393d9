/*
 * LiveData observer that CommentSentSubscriber attaches after a post. On each change it loads the
 * new comments into the activity's adapter and scrolls the RecyclerView to its last row, using the
 * current adapter's count. It then reattaches the activity's adapter and redraws it.
 */
package app.ads.seriedetails;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.seldelio.plus.ui.seriedetails.SerieDetailsActivity;

import cast.CastSource;

public final class CommentsRefreshObserver implements Observer<CastSource> {
    public final CommentSentSubscriber owner;
    public final RecyclerView recyclerView;

    public CommentsRefreshObserver(CommentSentSubscriber owner, RecyclerView recyclerView) {
        this.owner = owner;
        this.recyclerView = recyclerView;
    }

    @Override
    public void onChanged(CastSource episodeCastSource) {
        final SerieDetailsActivity activity = owner.activity;
        activity.commentsAdapter.setComments(episodeCastSource.getItems());
        RecyclerView rv = recyclerView;
        // With 8 rows in the current adapter, the scroll target is position 7.
        rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
        rv.setAdapter(activity.commentsAdapter);
        activity.commentsAdapter.notifyDataSetChanged();
    }
}
