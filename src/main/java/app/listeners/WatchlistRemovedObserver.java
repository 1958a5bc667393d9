/*
 * Confirms a watchlist removal with a short toast once the response arrives, using the activity
 * reached through the watchlist callback's fragment. Errors, completion and subscription do
 * nothing, so a failed removal shows no message.
 */
package app.listeners;

import android.widget.Toast;

import org.jetbrains.annotations.NotNull;

import app.disposable.DisposableHandle;
import app.media.StatusResponse;
import app.playback.EpisodeFragment;
import app.rx.ResultObserver;

public final class WatchlistRemovedObserver implements ResultObserver {
    public final EpisodeFragment.EpisodeCallbacks.WatchlistCallback owner;

    public WatchlistRemovedObserver(EpisodeFragment.EpisodeCallbacks.WatchlistCallback watchlistCallback) {
        this.owner = watchlistCallback;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(@NotNull Throwable th) {
    }

    @Override
    public final void onNext(@NotNull Object obj) {
        StatusResponse response = (StatusResponse) obj;
        // Duration 0 is Toast.LENGTH_SHORT; the content of the response is not inspected.
        Toast.makeText(this.owner.callbacks.fragment.activity, "Removed From Watchlist", 0).show();
    }

    @Override
    public final void onSubscribe(@NotNull DisposableHandle disposableHandle) {
    }
}
