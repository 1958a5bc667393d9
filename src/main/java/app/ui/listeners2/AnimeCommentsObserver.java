/*
 * Reacts to each new comments value by loading its comments into the activity's shared
 * commentsAdapter and showing them again in the given RecyclerView. The value is cast to
 * CastSource, and the adapter also gets the activity, its appConfig and its apiService.
 */
package app.ui.listeners2;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.seldelio.plus.ui.animes.AnimeDetailsActivity;

import cast.CastSource;

public final class AnimeCommentsObserver implements Observer {

    public final CommentSubscriber subscriber;
    public final RecyclerView recyclerView;

    public AnimeCommentsObserver(CommentSubscriber subscriber, RecyclerView recyclerView) {
        this.subscriber = subscriber;
        this.recyclerView = recyclerView;
    }

    @Override
    public final void onChanged(Object resource) {
        CastSource commentsEvent = (CastSource) resource;
        // The activity is reached through the subscriber that built this observer, so each update
        // uses the adapter the activity holds at that moment.
        AnimeDetailsActivity activity = subscriber.activity;
        activity.commentsAdapter.setComments(commentsEvent
                .getComments(), activity, activity.appConfig, activity.apiService);
        // The scroll target is the item count minus one of the adapter the list holds at this
        // point, before setAdapter runs.
        recyclerView.scrollToPosition(recyclerView.getAdapter().getItemCount() - 1);
        recyclerView.setAdapter(activity.commentsAdapter);
        activity.commentsAdapter.notifyDataSetChanged();
    }

}
