/*
 * Observer for an rx stream of CastSource items that refreshes the comment list of an episode view
 * holder. It reaches the fragment through owner.this$0 and passes that fragment's activity, auth
 * manager and media repository along with the comments.
 */
package app.ui.listeners2;

import android.annotation.SuppressLint;

import org.jetbrains.annotations.NotNull;

import cast.CastSource;

/**
 * Puts the comments of each delivered media item in the holder's comment adapter. Errors and
 * completion are ignored.
 */
public final class MediaListObserver implements io.reactivex.Observer {

    public final EpisodeListFragment.EpisodeViewHolder owner;

    public MediaListObserver(EpisodeListFragment.EpisodeViewHolder episodeViewHolder) {
        this.owner = episodeViewHolder;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(Throwable th) {
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
	public final void onNext(Object obj) {
        // Any item that is not a CastSource throws ClassCastException here.
        CastSource media = (CastSource) obj;
        EpisodeListFragment.EpisodeViewHolder episodeViewHolder = this.owner;
        episodeViewHolder.this$0.commentsAdapter.setComments(media.getComments(), episodeViewHolder.this$0.activity, episodeViewHolder.this$0.authManager, episodeViewHolder.this$0.mediaRepository);
        // The whole list is redrawn after each item, since no changed range is passed to the
        // adapter.
        episodeViewHolder.this$0.commentsAdapter.notifyDataSetChanged();
    }

    @Override
    public final void onSubscribe(@NotNull io.reactivex.disposables.Disposable disposable) {
    }
}
