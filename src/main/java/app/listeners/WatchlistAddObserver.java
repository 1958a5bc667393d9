/*
 * Confirms with a short toast that a source was added to the watchlist, naming the source's
 * language.
 */
package app.listeners;

import android.widget.Toast;

import app.data.SubscriptionState;

import org.jetbrains.annotations.NotNull;

public final class WatchlistAddObserver implements gq.k_2 {
    public final WatchlistCallback owner;

    public WatchlistAddObserver(WatchlistCallback callback) {
        this.owner = callback;
    }

    @Override
    public final void onSubscribe(@NotNull hq.b_2 disposable) {
    }

    @Override
    public final void onNext(@NotNull Object state) {
        // The value is only cast, so anything that is not a SubscriptionState throws
        // ClassCastException.
        SubscriptionState subscriptionState = (SubscriptionState) state;
        WatchlistCallback callback = this.owner;
        Toast.makeText(callback.callbacks.outer.activity, "Added " + callback.source.getLang() + " To Watchlist", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onError(@NotNull Throwable throwable) {
    }

    @Override
    public final void onComplete() {
    }
}
