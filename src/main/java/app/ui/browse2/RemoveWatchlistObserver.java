/*
 * Receives the removal result and shows a short "Removed From Watchlist" toast using the adapter's
 * context. Completion, subscription and errors are ignored, so a failed removal shows nothing.
 */
package app.ui.browse2;

import android.content.Context;
import android.widget.Toast;

import io.reactivex.disposables.Disposable;
import subscriptions.SubscriptionState;
import io.reactivex.Observer;

import org.jetbrains.annotations.NotNull;

public final class RemoveWatchlistObserver implements Observer {

    public final RemoveFromHistoryDialog dialog;

    public RemoveWatchlistObserver(RemoveFromHistoryDialog removeFromHistoryDialog) {
        this.dialog = removeFromHistoryDialog;

    }

    @Override
    public final void onComplete() {

    }

    @Override
    public final void onError(@NotNull Throwable e) {

    }

    @Override
    public final void onNext(@NotNull Object t) {
        // Each emitted item must be a SubscriptionState, or this cast throws ClassCastException.
        SubscriptionState subscriptionState = (SubscriptionState) t;
        Context context = this.dialog.adapter.context;
        Toast.makeText(context, "Removed From Watchlist", 0).show();

    }

    @Override
    public final void onSubscribe(@NotNull Disposable s) {

    }
}
